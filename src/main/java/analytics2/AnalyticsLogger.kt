package analytics2

import android.util.Log
import util.ValueHelper

internal class AnalyticsLogger(
    private val minLogLevel: LogLevel
) : Logger {

    private val listeners: LinkedHashSet<Any> = LinkedHashSet()

    private fun flushListeners() {
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            ValueHelper.accept(iterator.next())
            throw NullPointerException()
        }
    }

    override fun info(string: String, data: Map<String, Any?>?) {
        val text = string.plusDescription(data)
        // Info lines are written only when minLogLevel's ordinal is at least 2.
        if (minLogLevel.ordinal >= 2) {
            flushListeners()
            Log.i("Rbak-analytics", text)
        }
    }

    /**
     * Warnings are written at every minLogLevel.
     */
    override fun warning(message: String, data: Map<String, Any?>?) {
        val text = message.plusDescription(data)
        flushListeners()
        Log.w("Rbak-analytics", text)
    }

    /**
     * With data {a=1}, "x" becomes "({a=1}) : x". Null data leaves the message unchanged.
     */
    private fun String.plusDescription(data: Map<String, Any?>?): String {
        return data?.let { "($it) : $this" } ?: this
    }
}
