/*
 * Broadcast receiver base with two integer codes, both equal to 0.
 */
package receiver;

import android.content.BroadcastReceiver;

public abstract class AbstractReceiver extends BroadcastReceiver {
    public static final int CODE_NONE = 0;
    public static final int CODE_DEFAULT;

    static {
        // Because it is assigned in a static block, CODE_DEFAULT is not a compile-time constant,
        // so other classes read it at run time rather than inlining it.
        CODE_DEFAULT = 0;
    }
}
