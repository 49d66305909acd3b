/*
 * Service client for IClientTelemetryService, which TelemetryServiceProxy wraps once a binder
 * arrives. Beyond the descriptor and start action it reports a minimum APK version, dynamic lookup
 * and the TELEMETRY feature list, and it keeps the ClientOptions it was built with.
 */
package app.gms.common;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import db.ConnectedListener;
import db.ConnectionFailedListener;
import features.ServiceFeature;
import gmsclient.ClientOptions;
import gmsclient.ServiceClient;
import ipc.ApiFeatures;
import settings.ClientConfig;

public final class TelemetryServiceClient extends ServiceClient {

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    public final ClientOptions options;

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        TelemetryServiceProxy proxy;
        // A null binder yields null; a local object that is already a TelemetryServiceProxy is
        // reused, and anything else gets a new proxy.
        if(binder == null) {
            proxy = null;
        } else {
            IInterface binderIface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if(binderIface instanceof TelemetryServiceProxy)
                proxy = (TelemetryServiceProxy)binderIface;
            else
                proxy = new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
        }
        return proxy;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final ServiceFeature[] getApiFeatures() {
        return ApiFeatures.TELEMETRY;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // Throws NullPointerException if options is null, since the constructor stores it
        // unchecked; the extras bundle itself is always empty.
        options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientSettings, ClientOptions options, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        // Always passes the fixed value 270 to ServiceClient in place of a caller-supplied
        // argument, unlike CommonClient.
        super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
        this.options = options;
    }
}
