/*
 * Reads the insets of the current window metrics from the WindowManager service and wraps them.
 */
package app.display

import android.content.Context
import android.view.WindowManager
import app.view.WindowInsetsWrapper

object WindowInsetsReader {

    fun currentWindowInsets(context: Context): WindowInsetsWrapper {
        // currentWindowMetrics requires API level 30 or later.
        val windowInsets = context.getSystemService(WindowManager::class.java)
            .currentWindowMetrics.windowInsets

        return WindowInsetsWrapper.wrap(null, windowInsets)
    }
}
