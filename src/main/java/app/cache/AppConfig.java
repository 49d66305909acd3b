/*
 * Holds a Map of config values; DEFAULT uses ResultFailure.INSTANCE as its map.
 */
package app.cache;

import app.ui.content.ResultFailure;

import java.util.Map;

public final class AppConfig {
    public final Map values;

    public static final AppConfig DEFAULT = new AppConfig(ResultFailure.INSTANCE);

    public AppConfig(Map map1){
        super();
        this.values = map1;
    }
}
