package analytics2

/** How much the analytics code logs, from nothing through errors, info and debug to the payloads. */
enum class LogLevel { NONE, ERROR, INFO, DEBUG, PAYLOAD }
