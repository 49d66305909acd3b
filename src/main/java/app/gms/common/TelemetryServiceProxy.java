/*
 * Proxy for IClientTelemetryService that only forwards the binder and descriptor to BaseProxy.
 */
package app.gms.common;

import android.os.IBinder;

import ipc.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {

    public TelemetryServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
