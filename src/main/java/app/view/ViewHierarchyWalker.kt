/*
 * Lazily yields the given view first, then every descendant when it is a ViewGroup.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal fun ViewHierarchyWalker(
    view: View
): Sequence<View> {
    return sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
