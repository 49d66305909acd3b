/*
 * Service client for ICommonService: supplies the descriptor and start action, and wraps the
 * connected binder in a CommonServiceProxy that StatusCallbackRequest later fetches through
 * getService.
 */
package app.gms.common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import db.ConnectedListener;
import db.ConnectionFailedListener;
import gmsclient.ServiceClient;
import settings.ClientConfig;

public final class CommonClient extends ServiceClient {

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        CommonServiceProxy proxy;
        // A null binder yields a null interface rather than an exception.
        if(binder == null) {
            proxy = null;
        } else {
            IInterface binderIface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            // Reuses an object already registered locally under this descriptor when it is a
            // CommonServiceProxy; otherwise, including when the lookup returns null, wraps the
            // binder in a new proxy.
            if(binderIface instanceof CommonServiceProxy)
                proxy = (CommonServiceProxy)binderIface;
            else
                proxy = new CommonServiceProxy(binder, "com.google.android.gms.common.internal.service.ICommonService");
        }
        return proxy;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    public CommonClient(Context context, Looper looper, int arg, ClientConfig settings, ConnectedListener callbacks, ConnectionFailedListener connectionListener) {
        super(context, looper, arg, settings, callbacks, connectionListener);
    }
}
