/*
 * Renders one of nine fixed settings sheet entries, picked by index when invoked with a scope, a
 * T.q_2 and a flags number. Index 0 draws a tinted icon, and indices 1, 2, 3 and 5 call
 * UiUtils.showSpacedRow with 16, 36, 68 and 12. Index 4 draws an untinted icon, 6 the version text
 * and 7 calls R.k0_2.g. Every higher index draws an icon list item with a remembered click
 * handler. The companion holds one shared instance per index, and each branch uses the same 0x11
 * flag check, calling c.P() when it does not draw.
 */
package app.settings.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ContextLambda
import app.design.AppColors
import app.design.AppTypography
import app.match.ui3.ComposableUtils
import app.ui.lambdas.AppThemeTokens

class SettingsSheetItems(val index: Int) : (Any, Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any, o3: Any): Any {
        when (index) {
            0 -> {
                // Only this branch casts the first argument to E.i0_2; all other branches expect
                // F.c_2, so passing the wrong scope type throws ClassCastException.
                val scope = o1 as E.i0_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                // Example: flags 17 give 17 and 0x11 = 17, so the icon draws without asking c.A();
                // flags 16 draw only if c.A() returns false.
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val colors = c.l(AppThemeTokens.LocalAppColors) as AppColors
                    R.x0_2.a(
                        N3.u_2.g0(2131231008, c, 0), null, null, colors.tints.dark.main, c, 0 or 48, 0 or 4
                    )
                } else c.P()
                return Unit
            }
            1 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    app.ui.util2.UiUtils.showSpacedRow(c, androidx.compose.foundation.layout.d_2.e(f0.l.b, 16f))
                } else c.P()
                return Unit
            }
            2 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    app.ui.util2.UiUtils.showSpacedRow(c, androidx.compose.foundation.layout.d_2.e(f0.l.b, 36f))
                } else c.P()
                return Unit
            }
            3 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    app.ui.util2.UiUtils.showSpacedRow(c, androidx.compose.foundation.layout.d_2.e(f0.l.b, 68f))
                } else c.P()
                return Unit
            }
            4 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(f0.l.b, 1f)
                    // Unlike index 0, this icon passes 0L as its color and takes the result of
                    // d_2.d(f0.l.b, 1f) as its modifier.
                    R.x0_2.a(
                        N3.u_2.g0(2131231076, c, 0), null, fillWidth, 0L, c, 0 or 432, 0 or 8
                    )
                } else c.P()
                return Unit
            }
            5 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    app.ui.util2.UiUtils.showSpacedRow(c, androidx.compose.foundation.layout.d_2.e(f0.l.b, 12f))
                } else c.P()
                return Unit
            }
            6 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val ctx = c.l(AndroidCompositionLocals_androidKt.b) as Context
                    val versionLabel = P1.d_2.U(2131886757, c)
                    // getPackageInfo throws when the package name is not found, and runCatching
                    // turns that failure into null; a null versionName also yields null.
                    val versionCodeStr = kotlin.runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull()
                    // Formatted version line, empty when the package info could not be read
                    val versionName = versionCodeStr?.let { P1.d_2.V(2131886759, arrayOf<Any>(it), c) } ?: ""
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(f0.l.b, 1f)
                    val typo = c.l(AppThemeTokens.LocalAppTypography) as AppTypography
                    // The text is the label, a newline, then the formatted version, so a missing
                    // version leaves it ending in a bare newline.
                    R.P2_2.b(
                        versionLabel + "\n" + versionName, fillWidth,
                        (c.l(AppThemeTokens.LocalAppColors) as AppColors).tints.light.subtle,
                        0L, null, null, null, 0L, null, W0.f_2(3),
                        0L, 0, false, 0, 0, null, typo.bodyMD, c,
                        0 or 48, 0, 0 or 65016
                    )
                } else c.P()
                return Unit
            }
            7 -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val colors = c.l(AppThemeTokens.LocalAppColors) as AppColors
                    // The modifier comes from a.n(f0.l.b, 16f, 0f, 2) and the color from
                    // colors.neutral.strong.
                    R.k0_2.g(androidx.compose.foundation.layout.a.n(f0.l.b, 16f, 0f, 2), 0f, colors.neutral.strong, c, 0 or 6, 2)
                } else c.P()
                return Unit
            }
            else -> {
                val scope = o1 as F.c_2; val c = o2 as T.q_2
                @Suppress("U") val _uFlags = (o3 as Number).toInt()
                if ((_uFlags and 0x11) != 16 || !c.A()) {
                    val ctx = c.l(AndroidCompositionLocals_androidKt.b) as Context
                    val shape = L.e_2.c(0f, 0f, 12f, 12f, 3)
                    // Click handler remembered per context
                    c.V(463997501)
                    val changed = c.i(ctx)
                    var remembered = c.K()
                    // A new ContextLambda(11, ctx) is built only when c.i(ctx) is true or c.K()
                    // returns T.m_2.a; otherwise the stored lambda is reused, so a changed context
                    // yields a new handler.
                    if (changed || remembered == T.m_2.a) {
                        remembered = ContextLambda(11, ctx)
                        c.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    c.r(false)
                    // Flags 0 and 24 are fixed here, whereas ActionButtonContent forwards
                    // caller-supplied flags to the same call.
                    ComposableUtils.iconListItem(2131886756, 2131231071, shape, null, 0, onClick, c, 0, 24)
                } else c.P()
                return Unit
            }
        }
    }

    /**
     * One instance per index, and these fields are the only preset entries. Index 8 reaches the
     * else branch, as would any larger value.
     */
    companion object {
        @JvmField val PRIMARY_BUTTON_ITEM = SettingsSheetItems(0)
        @JvmField val SPACER_16DP_ITEM = SettingsSheetItems(1)
        @JvmField val SPACER_36DP_ITEM = SettingsSheetItems(2)
        @JvmField val SPACER_68DP_ITEM = SettingsSheetItems(3)
        @JvmField val DIVIDER_ITEM = SettingsSheetItems(4)
        @JvmField val SPACER_12DP_ITEM = SettingsSheetItems(5)
        @JvmField val VERSION_TEXT_ITEM = SettingsSheetItems(6)
        @JvmField val DIVIDER_SPACED_ITEM = SettingsSheetItems(7)
        @JvmField val HELP_BUTTON_ITEM = SettingsSheetItems(8)
    }
}
