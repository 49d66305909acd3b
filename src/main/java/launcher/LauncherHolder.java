/*
 * Gives a stable target whose launcher field is set later. Launching before that field is set
 * fails instead of doing nothing.
 */
package launcher;

import lang.Unit;
import result.ResultLauncher;

public final class LauncherHolder {
    public ResultLauncher launcher;

    public final void launch(Object input) {
        ResultLauncher current = launcher;
        Unit unit;
        if (current != null) {
            current.launch(input);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        // unit stays null only when no launcher was assigned, and that case throws
        // IllegalStateException.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
