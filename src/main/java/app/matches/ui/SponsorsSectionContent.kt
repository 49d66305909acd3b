/*
 * Holds the arguments of SponsorsContent.show and repeats that call on invoke, passing
 * changedFlags with bit 0 forced on, so 4 becomes 5.
 */
package app.matches.ui

import app.club.model.LinkType

/**
 * Restarts the sponsors list content with the captured arguments.
 */
class SponsorsSectionContent(
    val sponsorsItems: List<Any?>,
    val onUrlClicked: Function2<String, LinkType, Unit>,
    val modifier: f0.o_2?,
    val changedFlags: Int,
    val kind: Int
) : Function2<T.q_2, Int, Unit> {
    override fun invoke(composer: T.q_2, flags: Int) {
        SponsorsContent.show(
            sponsorsItems,
            onUrlClicked,
            modifier,
            composer,
            T.d_2.a0(changedFlags or 0x1)
        )
    }
}
