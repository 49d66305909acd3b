/*
 * Renders one of six composable slot bodies chosen by kind, each taking a scope, a composer and an
 * Int of flags and returning Unit. Every branch first tests the flags and calls P instead of
 * emitting content when the skip condition holds. Kinds 0 and 1 and the fallback wrap onEvent in a
 * new lambda only when the callback changed or nothing was stored yet; kinds 2 to 4 pass onEvent
 * straight to ResultIcon. Kinds 0 to 4 expect an F.c_2 scope and any other kind an E.i0_2 scope,
 * so a mismatched scope throws ClassCastException.
 */
package app.store

import Jd.c_2
import Jd.f_2
import T.q_2
import app.borders.Borders
import app.colors.ContentColors
import app.design.AppDimensions
import app.design.RblColors
import app.dispatch.EventForwardingLambda
import app.dispatch2.EventInvoker
import app.match.ui3.ComposableUtils
import app.ui.lambdas.AppThemeTokens
import app.ui.result.ResultUtils
import app.ui.util2.UiUtils
import app.ui.util3.ViewUtils
import app.ui2.Buttons

class ItemContentLambda : f_2 {
    /**
     * Selects the branch in invoke: values 0 to 4 each have their own branch, and every other
     * value falls through to the module button.
     */
    val kind: Int
    val onEvent: c_2

    constructor(kind: Int, callback: c_2) {
        this.kind = kind
        this.onEvent = callback
    }

    override operator fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        when (kind) {
            0 -> {
                scope as F.c_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    c_1.V(1278105266)
                    val callback = onEvent
                    val changed = c_1.g(callback)
                    var remembered = c_1.K()
                    // A fresh EventForwardingLambda(8, callback) is built only when g reports the
                    // callback as changed or K returns the T.m_2.a marker; in that case the new
                    // instance goes to f0, otherwise the value from K is reused as the click
                    // handler.
                    if (changed || remembered === T.m_2.a) {
                        remembered = EventForwardingLambda(8, callback)
                        c_1.f0(remembered)
                    }
                    val onClick = remembered as c_2
                    c_1.r(false)
                    // The shop button receives the forwarding wrapper rather than onEvent itself.
                    ComposableUtils.ShowGoFanShopButton(0, onClick, c_1, null)
                }
            }
            1 -> {
                scope as F.c_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    c_1.V(1278138254)
                    val callback = onEvent
                    val changed = c_1.g(callback)
                    var remembered = c_1.K()
                    if (changed || remembered === T.m_2.a) {
                        // Same reuse pattern as kind 0, but the wrapper is forwarding kind 9 and
                        // it feeds the cancel button.
                        remembered = EventForwardingLambda(9, callback)
                        c_1.f0(remembered)
                    }
                    val onClick = remembered as c_2
                    c_1.r(false)
                    ViewUtils.showCancelButton(0, onClick, c_1, null)
                }
            }
            2 -> {
                scope as F.c_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    // Kinds 2, 3 and 4 hand onEvent to ResultIcon directly, so no stored wrapper
                    // is involved; kind 2 differs from kind 4 only in the two leading Int
                    // arguments.
                    ResultUtils.ResultIcon(2131231047, 2131886700,
                        androidx.compose.foundation.layout.a.n(f0.l.b, 16, 0.0f, 2), null,
                        0.0f, onEvent, c_1, 384, 24)
                }
            }
            3 -> {
                scope as F.c_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    val modifier = f0.l.b
                    // Kind 3 places a spaced row built from the modifier and 4 ahead of the same
                    // icon call that kind 4 makes, so the two kinds differ only by this leading
                    // row.
                    UiUtils.showSpacedRow(c_1, androidx.compose.foundation.layout.d_2.e(modifier, 4))
                    ResultUtils.ResultIcon(2131231046, 2131886699,
                        androidx.compose.foundation.layout.a.n(modifier, 16, 0.0f, 2), null,
                        0.0f, onEvent, c_1, 384, 24)
                }
            }
            4 -> {
                scope as F.c_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    ResultUtils.ResultIcon(2131231046, 2131886699,
                        androidx.compose.foundation.layout.a.n(f0.l.b, 16, 0.0f, 2), null,
                        0.0f, onEvent, c_1, 384, 24)
                }
            }
            else -> {
                // The fallback branch casts the scope to E.i0_2 rather than F.c_2, so passing the
                // scope used by kinds 0 to 4 throws ClassCastException.
                scope as E.i0_2
                val c_1 = composer as q_2
                val n1 = (flags as Number).toInt()
                if ((n1 and 0x11) == 16 && c_1.A()) {
                    c_1.P()
                } else {
                    val s = P1.d_2.U(2131886649, c_1)
                    val icon = N3.u_2.g0(2131231008, c_1, 0)
                    val colorsKey = AppThemeTokens.colorsLocal
                    // Background and foreground are read from the RblColors behind colorsLocal,
                    // secondary tint shade 4 and neutral shade 5, and are combined into
                    // ContentColors below.
                    val background = (c_1.l(colorsKey) as RblColors).tints.secondary.shade4
                    val foreground = (c_1.l(colorsKey) as RblColors).neutral.shade5
                    c_1.V(1984797680)
                    val colors = ContentColors(background, foreground)
                    c_1.r(false)
                    val padding = androidx.compose.foundation.layout.a.a(
                        (c_1.l(AppThemeTokens.dimensionsLocal) as AppDimensions).padding.screenHorizontal, 0.0f, 2)
                    // The outline has width 1 and uses primary tint shade 5 from the same colour
                    // set.
                    val outline = Borders.outline(1, (c_1.l(colorsKey) as RblColors).tints.primary.shade5)
                    c_1.V(95367062)
                    val callback = onEvent
                    val changed = c_1.g(callback)
                    var remembered = c_1.K()
                    // Same reuse rule as kinds 0 and 1, but the wrapper is an EventInvoker of kind
                    // 20 and is used as a Jd.a handler.
                    if (changed || remembered === T.m_2.a) {
                        remembered = EventInvoker(20, callback)
                        c_1.f0(remembered)
                    }
                    val onClick = remembered as Jd.a
                    c_1.r(false)
                    Buttons.ViewModule(s, onClick, icon, null, 0.0f, false, null, colors, null,
                        outline, padding, null, c_1, 0, 0, 2424)
                }
            }
        }
        return Unit
    }
}
