/*
 * A callable that runs its stored block when invoked, with the variant deciding whether a null
 * block is tolerated.
 */
package app.ui.click

public class ClickAction(
    public val variant: Int,
    public val block: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        // Only variant 20 accepts a missing callback.
        if (variant == 20) {
            block?.invoke()
        } else {
            block!!.invoke()
        }
    }
}
