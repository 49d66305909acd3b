/*
 * Supplies the shared scope key built from LauncherFactory.DEFAULT and the empty default value.
 */
package launcher;

import runtime.ComposeScopeKey;
import runtime.EmptyComposeValue;

public abstract class LauncherDefaults {
    public static final ComposeScopeKey defaultContract = new ComposeScopeKey(LauncherFactory.DEFAULT, EmptyComposeValue.DEFAULT);
}
