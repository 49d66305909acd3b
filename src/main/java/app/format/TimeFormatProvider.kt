/*
 * Builds a new time-of-day formatter with millisecond precision and root locale on every call, so
 * no two callers share one instance.
 */
package app.format

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormatProvider : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }
}
