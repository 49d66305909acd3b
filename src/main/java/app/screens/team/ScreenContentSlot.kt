/*
 * Draws the given text in one of several composable layouts chosen by kind: themed body text, an
 * error message inside a full-size box, an error message with top padding, a call into c_2.f, or
 * text in button typography. Kinds 4, 5 and every other value all use the button typography
 * layout. Each branch first checks the changed bits together with composer.A() and may call
 * composer.P() instead of drawing. Every call returns the same value.
 */
package app.screens.team

import app.ui.lambdas.AppThemeTokens
import app.design.theme.AppColors
import app.design.theme.AppTypography
import com.bumptech.glide.CoreUtils

/** Composable content that renders [text]; [kind] selects which layout is used. */
public class ScreenContentSlot(
    public val text: String,
    public val kind: Int,
) : Jd.f_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // composerArg must be a T.q_2 and changedArg must be a Number; otherwise these casts throw
        // ClassCastException before any branch runs.
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        // A kind without its own case falls into the else branch and is drawn as button text.
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Each run that is not skipped rebuilds the style from the theme's body
                    // typography and the primary main colour.
                    val typography = composer.l(AppThemeTokens.typography) as AppTypography
                    val colors = composer.l(AppThemeTokens.colors) as AppColors
                    val style = M0.J_2.b(
                        typography.body,
                        colors.primary.main,
                        o9.n_2.S(64),
                        Q0.z_2.E,
                        null,
                        0L,
                        0,
                        0L,
                        null,
                        null,
                        16777208,
                    )
                    // Kind 0 passes a null modifier and the style built above, while kinds 4 and
                    // up pass a wrap modifier and typography.button.
                    R.P2_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65534,
                    )
                }
            }
            1 -> {
                // If changed is 0x10, the masked value is 16, so P() runs when A() is true; if
                // changed is 0x11 or 0x01, the masked value is 17 or 1 and the content is drawn.
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Full-size box with centered content that hosts the error message.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = E.r_2.e(f0.b_2.C, false)
                    // The hash is read here, before the node is set up, and compared with
                    // composer.K() further down.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = f0.a.d(composer, fillModifier)
                    val nodeFactory = E0.i_2.b
                    // When composer.a is not a T.e_2, T.d_2.K() is called before the node is
                    // started.
                    if (composer.a !is T.e_2) {
                        T.d_2.K()
                    }
                    composer.Z()
                    // When composer.O is true, a node is created from nodeFactory through m();
                    // otherwise i0() is called.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // The measure policy, local map and modifier are each written through T.d_2.W
                    // with their own E0.i_2 setter, and the modifier is written last, after the
                    // hash step.
                    T.d_2.W(E0.i_2.e, composer, measurePolicy)
                    T.d_2.W(E0.i_2.d, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.f
                    // The hash is written again only when composer.O is true or when composer.K()
                    // differs from the value read at the start.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    T.d_2.W(E0.i_2.c, composer, modifier)
                    // The message is emitted after the node setup and before r(true), so it is
                    // placed inside the box; text goes in as the second argument, after a fixed
                    // title.
                    CoreUtils.ErrorMessage("Failed to load data for SolvoLin", text, null, null, null, composer, 6, 28)
                    composer.r(true)
                }
            }
            2 -> {
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Kind 2 passes text straight to c_2.f with no theme lookup and no modifier.
                    com.bumptech.glide.c_2.f(text, null, composer, 0)
                }
            }
            3 -> {
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Of the four float values, only the second is 16 and the rest are 0; 13 is
                    // passed as the last argument.
                    val topPadding = androidx.compose.foundation.layout.a.p(f0.l.b, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    // Unlike kind 1, this branch builds no box around the message; the padding
                    // goes in as the third argument.
                    CoreUtils.ErrorMessage("Failed to show NewsOverviewScreen", text, topPadding, null, null, composer, 390, 24)
                }
            }
            4 -> {
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    // Kinds 4, 5 and the else branch each build this modifier from f0.l.b and pass
                    // it with flag 48.
                    val wrapModifier = androidx.compose.foundation.layout.d_2.k(f0.l.b, null, 3)
                    val typography = composer.l(AppThemeTokens.typography) as AppTypography
                    R.P2_2.b(
                        text, wrapModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.button, composer, 48, 0, 65532,
                    )
                }
            }
            5 -> {
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    val wrapModifier = androidx.compose.foundation.layout.d_2.k(f0.l.b, null, 3)
                    val typography = composer.l(AppThemeTokens.typography) as AppTypography
                    R.P2_2.b(
                        text, wrapModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.button, composer, 48, 0, 65532,
                    )
                }
            }
            else -> {
                if (changed and 0x11 == 16 && composer.A()) {
                    composer.P()
                } else {
                    val wrapModifier = androidx.compose.foundation.layout.d_2.k(f0.l.b, null, 3)
                    val typography = composer.l(AppThemeTokens.typography) as AppTypography
                    R.P2_2.b(
                        text, wrapModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.button, composer, 48, 0, 65532,
                    )
                }
            }
        }
        // Every kind returns this same value, whether it drew content or was skipped.
        return wd.p_2.a
    }
}
