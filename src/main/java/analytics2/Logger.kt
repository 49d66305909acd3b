package analytics2

/** Where the analytics code logs (AnalyticsLogger). */
interface Logger {
    fun info(string: String, data: Map<String, Any?>?)
    fun warning(message: String, data: Map<String, Any?>?)
}
