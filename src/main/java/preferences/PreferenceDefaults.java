/*
 * Supplies the composition-local key whose default comes from DefaultPreferenceProvider.INSTANCE.
 */
package preferences;

import runtime.CompositionLocalKey;

public abstract class PreferenceDefaults {
    public static final CompositionLocalKey defaultPreference = new CompositionLocalKey(DefaultPreferenceProvider.INSTANCE);
}
