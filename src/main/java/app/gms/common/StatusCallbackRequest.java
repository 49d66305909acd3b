/*
 * Sends transaction 1 to the common service as a one-way binder call, passing a CommonCallbackStub
 * that wraps this request so the reply status reaches it later.
 */
package app.gms.common;

import android.os.Parcel;
import android.os.RemoteException;

import apicall.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import db.ApiClient;
import db.ApiDefinition;
import ipc.BaseProxy;
import ipc.ParcelCodec;

public final class StatusCallbackRequest extends ApiCall {

    public StatusCallbackRequest(ApiDefinition common, GoogleApiClient client) {
        super(common, client);
    }

    @Override
    public final Status createFailedResult(Status status) {
        // On failure the given status itself becomes the result.
        return status;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        // Both casts assume the client was built as a CommonClient whose service interface is a
        // CommonServiceProxy.
        BaseProxy proxy = (CommonServiceProxy) ((CommonClient) client).getService();
        CommonCallbackStub callbackStub = new CommonCallbackStub(this);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        // reads the codec's static field before the callback binder is written
        int marker = ParcelCodec.marker;
        parcel.writeStrongBinder(callbackStub);
        try {
            // one-way call; the result comes back through the callback stub
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycled in finally so the parcel is returned even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }
}
