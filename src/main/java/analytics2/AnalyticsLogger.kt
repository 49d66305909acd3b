/*
 * Writes analytics log lines to Android's log under one fixed tag, and gates each kind of line by
 * the position of the configured LogLevel in its enum. info and warning put the optional data map
 * in front of the message. The logError and logPayload extensions write the plain string and need
 * the receiver to be an AnalyticsLogger. Every write calls beforeLog first.
 */
package analytics2

import android.util.Log
import util.ValueHelper

internal class AnalyticsLogger(
    val level: LogLevel
) : Logger {

    private val listeners: LinkedHashSet<Any> = LinkedHashSet()

    internal fun beforeLog() {
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            ValueHelper.accept(iterator.next())
            throw NullPointerException()
        }
    }

    override fun info(string: String, data: Map<String, Any?>?) {
        val text = string.plusDescription(data)
        // Info lines are written only when level's ordinal is at least 2.
        if (level.ordinal >= 2) {
            beforeLog()
            Log.i("Rbak-analytics", text)
        }
    }

    /**
     * Warnings are written at every level.
     */
    override fun warning(message: String, data: Map<String, Any?>?) {
        val text = message.plusDescription(data)
        beforeLog()
        Log.w("Rbak-analytics", text)
    }

    private fun String.plusDescription(data: Map<String, Any?>?): String {
        // With data {id=7} and text "sent" the line reads "({id=7}) : sent"; a null map leaves the
        // text unchanged.
        return data?.let { "($it) : $this" } ?: this
    }
}

fun Logger.logError(string: String) {
    // Only AnalyticsLogger is supported; any other Logger throws
    // ClassCastException here.
    val logger = this as AnalyticsLogger
    val message = string
    // At ordinal 0 neither errors nor info lines are written, yet warnings still are.
    if (logger.level.ordinal >= 1) {
        logger.beforeLog()
        Log.e("Rbak-analytics", message)
    }
}


fun Logger.logPayload(string: String) {
    val logger = this as AnalyticsLogger
    // Enums compare by ordinal, so every level declared at or after PAYLOAD writes payload lines;
    // as in logError, the cast fails for any other Logger.
    if (logger.level >= LogLevel.PAYLOAD) {
        logger.beforeLog()
        Log.v("Rbak-analytics", string)
    }
}
