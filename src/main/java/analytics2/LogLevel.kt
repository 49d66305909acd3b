package analytics2

/** How much the analytics code logs: nothing, or the payloads as well. */
enum class LogLevel { NONE, PAYLOAD }
