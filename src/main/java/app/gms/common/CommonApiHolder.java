/*
 * Holds shared static singletons: an ApiClientKey, the "Common.API" definition built with that
 * same key, and a j0_2 instance.
 */
package app.gms.common;

import androidx.lifecycle.j0_2;

import db.ApiClientKey;
import db.ApiDefinition;

public abstract class CommonApiHolder {

    public static final ApiClientKey clientBuilder = new ApiClientKey();
    public static final ApiDefinition commonApi = new ApiDefinition("Common.API", new ServiceClientBuilder(0), clientBuilder);
    public static final j0_2 requestQueue = new j0_2(10);
}
