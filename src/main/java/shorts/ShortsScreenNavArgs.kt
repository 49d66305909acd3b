/*
 * Wraps optional ShortsScreenArgs, so it may carry no arguments.
 */
package shorts

data class ShortsScreenNavArgs(
    val args: ShortsScreenArgs?
)
