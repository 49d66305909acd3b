/*
 * Function object that runs the wrapped onClick callback, whatever kind holds.
 */
package app.news.teaser

class ClickLambda(
    private val kind: Int,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onClick()
            else -> onClick()
        }
    }
}
