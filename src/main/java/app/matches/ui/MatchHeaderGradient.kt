/*
 * Draws a shimmering loading placeholder. Three gradient stops at fractions 0.0, 0.71 and 1.0 feed
 * one ShimmerModifierFactory modifier, which show shares among three blank text lines. show emits
 * two nested layout nodes, a themed background box and a column inside it, and each one goes
 * through the same setup sequence. Whichever branch runs, show ends by giving a
 * ModifierRestartLambda, holding the resulting modifier and the incoming changed flags, to the
 * object composer.t() returns, if it is not null.
 */
package app.matches.ui

import androidx.compose.ui.graphics.Color
import app.ui.effects.ShimmerModifierFactory
import app.ui.restart.ModifierRestartLambda
import app.ui.style.ApplyStatusBarStyle
import app.ui.theme.ThemeLocals
import app.ui.theme.model.AppColors
import app.ui.theme.model.AppTypography

object MatchHeaderGradient {
    val fadeStartStop = 0.0f to Color(0x03000F1E)
    val fadeMidStop = 0.71f to Color(0x0D000F1E)
    val fadeEndStop = 1.0f to Color.e

    /**
     * Draws the loading placeholder: a rounded box with three shimmering text lines.
     */
    fun show(modifier: f0.o_2?, composer: T.q_2, changed: Int) {
        composer.X(93793761)
        val resolvedModifier: f0.o_2?
        if (((changed or 6) and 3) == 2 && composer.A()) {
            composer.P()
            resolvedModifier = modifier
        } else {
            val base = f0.l.b
            val boxModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                504f
            )
            val cornerRadius = 4f
            // cornerRadius is used twice, as an argument to layout.a.n and as the clip shape's
            // radius, so changing it changes both.
            val backgroundModifier = ApplyStatusBarStyle.clipTo(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.a.n(boxModifier, cornerRadius, 0.0f, 2),
                    (composer.l(ThemeLocals.colors) as AppColors).neutral.placeholder,
                    m0.o_2.a_2
                ),
                L.e_2.a(cornerRadius)
            )
            val boxPolicy = E.r_2.e(f0.b_2.y, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxContent = f0.a.d(composer, backgroundModifier)
            val nodeFactory = E0.i_2.b
            val hasApplier = composer.a is T.e_2
            if (!hasApplier) {
                T.d_2.K()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = E0.i_2.e
            T.d_2.W(setMeasurePolicy, composer, boxPolicy)
            val setLocals = E0.i_2.d
            T.d_2.W(setLocals, composer, boxLocals)
            val setKeyHash = E0.i_2.f
            // The key-hash setter is skipped when composer.O is false and composer.K() already
            // equals boxKeyHash; the column repeats this rule.
            if (composer.O || composer.K() != boxKeyHash) {
                o.d_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = E0.i_2.c
            T.d_2.W(setModifier, composer, boxContent)
            val columnModifier = androidx.compose.foundation.layout.b_2.a.a(
                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                f0.b_2.F
            )
            val spacing = 16f
            // spacing fills the first and third arguments here and the arrangement given to E.l.g
            // below, so one change moves both.
            val paddedColumn = androidx.compose.foundation.layout.a.p(columnModifier, spacing, 0.0f, spacing, 24f, 2)
            val columnPolicy = E.x_2.a(E.l.g(spacing), f0.b_2.K, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnContent = f0.a.d(composer, paddedColumn)
            if (!hasApplier) {
                T.d_2.K()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            T.d_2.W(setMeasurePolicy, composer, columnPolicy)
            T.d_2.W(setLocals, composer, columnLocals)
            if (composer.O || composer.K() != columnKeyHash) {
                o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            T.d_2.W(setModifier, composer, columnContent)
            val lineShape = L.e_2.a(6f)
            val stops = arrayOf(fadeStartStop, fadeMidStop, fadeEndStop)
            // One shimmer modifier is built once and appended with f to all three lines; 2000 and
            // 2 go to the factory unchanged.
            val shimmer = f0.a.b(base, ShimmerModifierFactory(2000, 2, stops))
            // Only the title line starts from d_2.i with 100f and is then wrapped with 8f; the
            // other two start from the 1.0f fraction modifier.
            val titleModifier = androidx.compose.foundation.layout.a.l(
                ApplyStatusBarStyle.clipTo(androidx.compose.foundation.layout.d_2.i(base, 100f), lineShape).f(shimmer),
                8f
            )
            val typographyLocal = ThemeLocals.typography
            // Each line is a text call with an empty string, so its look comes only from its
            // modifier and its typography style.
            R.P2_2.b(
                "", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(typographyLocal) as AppTypography).titleLarge, composer, 6, 0, 65532
            )
            R.P2_2.b(
                "",
                ApplyStatusBarStyle.clipTo(androidx.compose.foundation.layout.d_2.d(base, 1.0f), lineShape).f(shimmer),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(typographyLocal) as AppTypography).bodyMedium, composer, 6, 0, 65532
            )
            R.P2_2.b(
                "",
                ApplyStatusBarStyle.clipTo(androidx.compose.foundation.layout.d_2.d(base, 1.0f), lineShape).f(shimmer),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(typographyLocal) as AppTypography).bodySmall, composer, 6, 0, 65532
            )
            // These two r(true) calls pair with the two nodes opened above, column first; keep the
            // count in step if a node is added or removed.
            composer.r(true)
            composer.r(true)
            resolvedModifier = base
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = ModifierRestartLambda(resolvedModifier, changed, 6)
        }
    }
}
