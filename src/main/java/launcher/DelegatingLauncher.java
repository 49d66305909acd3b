/*
 * Presents a LauncherHolder as a ResultLauncher by passing each launch on to the holder.
 * Unregistering is refused with an exception.
 */
package launcher;

import result.ResultLauncher;

public final class DelegatingLauncher extends ResultLauncher {
    public final LauncherHolder holder;

    public DelegatingLauncher(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    @Override
    public final void launch(Object input) {
        holder.launch(input);
    }

    /**
     * Always throws, so callers cannot release this launcher themselves.
     */
    @Override
    public final void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
