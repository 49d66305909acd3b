/*
 * Draws one of four label or icon contents in an E.i0_2 scope: variant picks the branch and
 * labelRes supplies the resource id. Variant 0 and any variant above 2 render text through
 * R.P2_2.b; the latter adds colors.neutral.main and a style derived from bodyMD. Variants 1 and 2
 * render an icon through R.x0_2.a with mirrored spacing values and different tints. Every branch
 * calls c.P() instead of drawing when its flag check selects that path.
 */
package app.settings.ui

import app.design.AppColors
import app.design.AppTypography
import app.ui.lambdas.AppThemeTokens

class PrimaryButtonLabel(val labelRes: Int, val variant: Int) : (Any, Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any, o3: Any): Any {
        when (variant) {
            0 -> {
                val scope = o1 as E.i0_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                // Adds the scope's changed state when the caller left it unknown
                if (((if ((_uFlags and 0x6) == 0) _uFlags or (if (c.g(scope)) 4 else 2) else _uFlags) and 0x13) != 18 || !c.A()) {
                    val align = E.i0_2.b(scope, f0.l.b)
                    val typo = c.l(AppThemeTokens.LocalAppTypography) as AppTypography
                    R.P2_2.b(P1.d_2.U(labelRes, c), align, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo.bodyMD, c, 0 or 0, 0 or 0, 65532)
                } else c.P()
                return Unit
            }
            1 -> {
                val scope = o1 as E.i0_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                // The icon variants skip the c.g(scope) step, so only the 0x11 bits matter: 17
                // always draws, while 16 defers to c.A().
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val padding = androidx.compose.foundation.layout.a.p(f0.l.b, 12f, 0f, 6f, 0f, 10)
                    val modifier = androidx.compose.foundation.layout.d_2.f(padding, 16f)
                    // labelRes is used here as an icon resource id for N3.u_2.g0, not as a string
                    // id.
                    val icon = N3.u_2.g0(labelRes, c, 0)
                    val colors = c.l(AppThemeTokens.LocalAppColors) as AppColors
                    R.x0_2.a(icon, null, modifier, colors.tints.dark.main, c, 0 or 432, 0)
                } else c.P()
                return Unit
            }
            2 -> {
                val scope = o1 as E.i0_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    // Unlike variant 1, this passes 6 and 12 instead of 12 and 6, size 20 instead
                    // of 16, and colors.tints.light.strong.
                    val padding = androidx.compose.foundation.layout.a.p(f0.l.b, 6f, 0f, 12f, 0f, 10)
                    val modifier = androidx.compose.foundation.layout.d_2.f(padding, 20f)
                    val icon = N3.u_2.g0(labelRes, c, 0)
                    val colors = c.l(AppThemeTokens.LocalAppColors) as AppColors
                    R.x0_2.a(icon, null, modifier, colors.tints.light.strong, c, 0 or 48, 0)
                } else c.P()
                return Unit
            }
            else -> {
                val scope = o1 as E.i0_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                // Same flag derivation as variant 0, so the trace given there applies unchanged.
                if (((if ((_uFlags and 0x6) == 0) _uFlags or (if (c.g(scope)) 4 else 2) else _uFlags) and 0x13) != 18 || !c.A()) {
                    val align = E.i0_2.b(scope, f0.l.b)
                    val colors = c.l(AppThemeTokens.LocalAppColors) as AppColors
                    val typo = c.l(AppThemeTokens.LocalAppTypography) as AppTypography
                    // The style is bodyMD passed through M0.J_2.b with Q0.z_2.C, so this label
                    // differs from variant 0 in both color and style.
                    R.P2_2.b(P1.d_2.U(labelRes, c), align, colors.neutral.main, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, M0.J_2.b(typo.bodyMD, 0L, 0L, Q0.z_2.C, null, 0L, 0, 0L, null, null, 16777211), c, 0 or 0, 0, 65528)
                } else c.P()
                return Unit
            }
        }
    }
}
