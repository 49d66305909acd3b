/*
 * Enabled callback that, when disposed, takes the current value of the held state and runs it as a
 * ClickCallback.
 */
package launcher;

import callback.EnabledCallback;
import functions.ClickCallback;
import runtime.ComposeState;
import runtime.ComposeStateHolder;

public final class LazyActivityLauncher extends EnabledCallback {
    public final ComposeState lazy;

    public LazyActivityLauncher(boolean enabled, ComposeStateHolder lazy) {
        super(enabled);
        this.lazy = lazy;
    }

    /**
     * The cast assumes the state holds a ClickCallback, and any other value throws
     * ClassCastException here.
     */
    @Override
    public final void dispose() {
        ((ClickCallback) lazy.getValue()).invoke();
    }
}
