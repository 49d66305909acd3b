/*
 * Supplies the bodies of lazy list items through one function class. The variant picks a
 * showSpacedRow call with a value of 8, 12, 16 or 24, an empty-state text, a full-size box holding
 * a loading indicator, or a stats label row. Ready-made instances for variants 0 to 11 live in the
 * companion.
 */
package app.match.ui

import androidx.compose.foundation.layout.d_2
import app.ui.util2.UiUtils
import app.ui.teamscreen.TeamScreensKt
import app.ui2.SharedComposables
import analytics.MiscUtils

class LazyItemContent(val variant: Int) : (F.c_2, T.q_2?, Int) -> Unit {

    /**
     * Variants 3, 4 and 6 give identical 16 output, and 1, 5, 7 and 8 identical 24 output, so
     * those presets differ only by number. Variant 11 has no branch of its own and falls to the
     * else branch.
     */
    companion object {
        val SPACER_8DP = LazyItemContent(0)
        val SPACER_24DP = LazyItemContent(1)
        val SECTION_HEADER = LazyItemContent(2)
        val SPACER_16DP = LazyItemContent(3)
        val SPACER_16DP_B = LazyItemContent(4)
        val SPACER_24DP_B = LazyItemContent(5)
        val SPACER_16DP_C = LazyItemContent(6)
        val SPACER_24DP_C = LazyItemContent(7)
        val SPACER_24DP_D = LazyItemContent(8)
        val FILL_COLUMN = LazyItemContent(9)
        val SPACER_12DP = LazyItemContent(10)
        val FALLBACK_ITEM = LazyItemContent(11)
    }

    override fun invoke(scope: F.c_2, composer: T.q_2?, changed: Int) {
        // Nothing to redraw: let the composer skip this group
        if ((changed and 0x11) == 16 && composer!!.A()) {
            composer.P()
            return
        }
        when (variant) {
            0 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 8f))
            1 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 24f))
            2 -> MiscUtils.EmptyStateText(0, composer)
            3 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 16f))
            4 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 16f))
            5 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 24f))
            6 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 16f))
            7 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 24f))
            8 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 24f))
            9 -> {
                // Box layout node spanning the available space, holding the loading indicator
                val fill = d_2.c
                val measurePolicy = E.r_2.e(f0.b_2.C, false)
                // The key hash is read first so it can be compared with K() later, and it is
                // written only when O is set or the two values differ.
                val compositeKeyHash = composer!!.P
                val localMap = composer.n()
                val materialized = f0.a.d(composer, fill)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                }
                // Z comes first, then m with nodeFactory when O is set or i0 otherwise; the W
                // updates, the indicator and r(true) follow in that order.
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setCompositeKeyHash = E0.i_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                UiUtils.LoadingIndicator(null, composer, 0, 1)
                composer.r(true)
            }
            10 -> SharedComposables.showSpacedRow(composer, d_2.e(f0.l.b, 12f))
            else -> TeamScreensKt.StatsLabels(null, composer, 0)
        }
    }
}
