/*
 * Proxy for ICommonService that only passes the binder and descriptor to BaseProxy.
 */
package app.gms.common;

import android.os.IBinder;

import ipc.BaseProxy;

public final class CommonServiceProxy extends BaseProxy {

    public CommonServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
