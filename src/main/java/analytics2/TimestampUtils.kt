package analytics2

import java.time.Instant
import java.time.format.DateTimeFormatter

/** The payloads' times: ISO 8601 in UTC with milliseconds, e.g. 2026-12-16T20:30:00.000Z. */
object TimestampUtils {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)

    fun format(millis: Long): String = formatter.format(Instant.ofEpochMilli(millis))
}
