/*
 * Accessor for the client telemetry API; its static definition uses a fresh ApiClientKey of its
 * own, and the constructor only forwards its arguments to ApiAccessor.
 */
package app.gms.common;

import android.content.Context;

import db.ApiAccessor;
import db.ApiClientKey;
import db.ApiDefinition;
import db.ApiOptions;
import db.ApiSettings;

public final class TelemetryApiClient extends ApiAccessor {

    public static final ApiDefinition telemetryApi = new ApiDefinition("ClientTelemetry.API", new ServiceClientBuilder(1), new ApiClientKey());

    public TelemetryApiClient(Context context, ApiDefinition api, ApiOptions callbacks, ApiSettings listener) {
        super(context, api, callbacks, listener);
    }
}
