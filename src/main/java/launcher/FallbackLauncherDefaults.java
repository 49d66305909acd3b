/*
 * Supplies the shared scope key built from LauncherFactory.FALLBACK and the empty default value.
 */
package launcher;

import runtime.ComposeScopeKey;
import runtime.EmptyComposeValue;

public abstract class FallbackLauncherDefaults {
    public static final ComposeScopeKey fallbackContract = new ComposeScopeKey(LauncherFactory.FALLBACK, EmptyComposeValue.DEFAULT);
}
