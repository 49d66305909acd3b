/*
 * PlayerEvent data value holding an Android Context; equality compares that Context.
 */
package app.solvolin

import android.content.Context

data class InitializePlayer (val context: Context): PlayerEvent
