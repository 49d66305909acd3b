/*
 * Reports the held list's size at each call, not at construction.
 */
package app.teams2

class TabCountProvider(
    val kind: Int,
    val items: List<*>,
) : () -> Int {
    override fun invoke(): Int = items.size
}
