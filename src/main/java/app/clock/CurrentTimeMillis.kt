/*
 * Wraps System.currentTimeMillis as a ClickCallback, exposed through one shared top-level
 * instance.
 */
package app.clock

import app.callback.ClickCallback

class CurrentTimeMillis : ClickCallback {
    override fun invoke(): Any = System.currentTimeMillis()
}

val CURRENT_TIME: ClickCallback = CurrentTimeMillis()
