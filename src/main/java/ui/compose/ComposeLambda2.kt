/*
 * Packs many Compose bodies into one Function2 object: a secondary constructor stores its
 * arguments in the first, second and third slots, and invoke later casts those slots back to the
 * types the chosen branch needs. Each constructor fixes which argument lands in which slot, so a
 * branch and the constructor that feeds it must agree on that order. Kinds 0 to 10 only forward
 * the slots, the composer from the first argument and a value derived from flags to one outside
 * function. Any other kind, such as the 11 set by the card constructor, lays out a card image
 * above its text in its own body.
 */
package ui.compose

import C0.N_2
import C0.e0_2
import C0.h0_2
import C0.k
import F0.o0_2
import R.c2_2
import R.f2_2
import cards.CardData
import cardtext.CardText
import layoutrules.ImageConstraints
import refops.ReferenceLambda
import stateops.StateLambda
import java.util.Arrays

// One class for several composable lambdas taking (composer, changed); kind picks the body that runs.
class ComposeLambda2 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flags: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Slots become first = modifier, second = content, third = target, matching the casts in
     * branch 1.
     */
    constructor(target: h0_2, modifier: f0.o_2, content: Function2<*, *, *>, flags: Int) :
        this(1, modifier, content, target, flags)

    /**
     * Stores kind 11, handled by the final branch of invoke, with scope, card and onClick in
     * first, second and third.
     */
    constructor(scope: c1.n_2, secondaryAction: Function0<*>, card: CardData, onClick: Function0<*>, flags: Int) :
        this(11, scope, card, onClick, flags)

    /**
     * The caller supplies kind; the modifier goes to first, value to second and the three-argument
     * content to third, the layout branches 5 and 6 cast.
     */
    constructor(value: Any?, modifier: f0.o_2, content: Function3<*, *, *, *>, flags: Int, kind: Int) :
        this(kind, modifier, value, content, flags)

    constructor(first: Any?, third: Any?, content: Function2<*, *, *>, flags: Int, kind: Int) :
        this(kind, first, content, third, flags)

    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) :
        this(kind, first, second, third, flags)

    /**
     * In kinds 0 to 10 the second argument is read as a Number and then discarded; the forwarded
     * value comes from the stored flags instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.kind) {
            0 -> {
                val q = p1 as T.q_2
                (p2 as Number).toInt()
                // flags or 1 sets the lowest bit before T.d_2.a0 is applied, so flags = 6 becomes
                // 7. Branches 0 to 6 and 8 to 10 all follow this pattern.
                val a0 = T.d_2.a0(this.flags or 1)
                e0_2.a(this.first as f0.o_2, this.second as b0.a, this.third as N_2, q, a0)
                return Unit
            }
            1 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val a0 = T.d_2.a0(this.flags or 1)
                val e = this.second as (Any?, Any?) -> Unit
                val third = this.third as h0_2
                e0_2.c(third, this.first as f0.o_2, e, suspendComposableContent, a0)
                return Unit
            }
            2 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val i = this.flags or 1
                val e0 = this.third as F0.e0_2
                val e = this.second as (Any?, Any?) -> Unit
                o0_2.a(this.first as E0.i0_2, e0, e, suspendComposableContent, T.d_2.a0(i))
                return Unit
            }
            3 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val a0 = T.d_2.a0(this.flags or 1)
                val suspendComposableContent2 = this.first as H.j0_2
                val a = this.second as b0.a
                suspendComposableContent2.f(this.third, a, suspendComposableContent, a0)
                return Unit
            }
            4 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val values = this.second as Array<Any?>
                // The stored array is copied first, so the callee gets its own array and the one
                // kept in second is not handed out.
                val valuesCopy = Arrays.copyOf(values, values.size)
                val a0 = T.d_2.a0(this.flags or 1)
                (this.first as M.n_2).b(valuesCopy, this.third as (Any?) -> Unit, suspendComposableContent, a0)
                return Unit
            }
            5 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                R.k0_2.f(this.second as c2_2, this.first as f0.o_2, this.third as (Any?, Any?, Any?) -> Unit, suspendComposableContent, T.d_2.a0(this.flags or 1))
                return Unit
            }
            6 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val i = this.flags or 1
                val f = this.third as (Any?, Any?, Any?) -> Unit
                R.k0_2.n(this.second as f2_2, this.first as f0.o_2, f, suspendComposableContent, T.d_2.a0(i))
                return Unit
            }
            7 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                // Here the lowest bit is set on the result of a0 rather than on flags before it,
                // so the value passed always has bit 0 set.
                val i = T.d_2.a0(this.flags) or 1
                (this.first as b0.a).c(this.second, this.third, suspendComposableContent, i)
                return Unit
            }
            8 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val i = this.flags or 1
                val a2 = this.first as A.Y_2
                val a = this.second as b0.a
                com.bumptech.glide.e_2.e(a2, this.third as b1.o_2, a, suspendComposableContent, T.d_2.a0(i))
                return Unit
            }
            9 -> {
                val suspendComposableContent = p1 as T.q_2
                (p2 as Number).toInt()
                val a0 = T.d_2.a0(this.flags or 1)
                val suspendComposableContent2 = this.first as c0.h_2
                val a = this.second as b0.a
                suspendComposableContent2.f(this.third, a, suspendComposableContent, a0)
                return Unit
            }
            10 -> {
                val qVar = p1 as T.q_2
                (p2 as Number).toInt()
                val a0 = T.d_2.a0(this.flags or 1)
                val a = this.second as b0.a
                Qd.l.i(this.first as o3.k, this.third as c0.c_2, a, qVar, a0)
                return Unit
            }
            else -> {
                val suspendComposableContent = p1 as T.q_2
                val anonymousClass8 = p2 as Number
                // (changed and 11) xor 2 is zero only when those bits hold exactly 2: changed = 2
                // takes the P() path if A() is true, while changed = 3 gives 3 xor 2 = 1 and runs
                // the body.
                if (((anonymousClass8.toInt() and 11) xor 2) == 0 && suspendComposableContent.A()) {
                    suspendComposableContent.P()
                } else {
                    val scope = this.first as c1.n_2
                    scope.d()
                    // This V call is closed by the last r(false) of the branch, and each inner V …
                    // r(false) pair nests inside it, so any added call must keep the pairs
                    // balanced.
                    suspendComposableContent.V(505716657)
                    val refs = scope.c().z as c1.n_2
                    // Two successive b() calls give the image and text references; the image
                    // modifier uses the first and the text constraint lambda the second.
                    val imageRef = refs.b()
                    val textRef = refs.b()
                    suspendComposableContent.V(1678882316)
                    // The value from K() is kept unless it equals the sentinel T.m_2.a; only then
                    // is a new one built and passed to f0, so it is not rebuilt while K() returns
                    // it.
                    var remembered = suspendComposableContent.K()
                    val empty = T.m_2.a
                    if (remembered == empty) {
                        remembered = T.d_2.O(0)
                        suspendComposableContent.f0(remembered)
                    }
                    // This one state object is captured by both the layout lambda (StateLambda
                    // kind 1) and the draw lambda (kind 2), so they hold the same instance.
                    val state = remembered as T.b0_2
                    suspendComposableContent.r(false)
                    val modifier = f0.l.b
                    suspendComposableContent.V(1678886285)
                    var layoutLambda = suspendComposableContent.K()
                    if (layoutLambda == empty) {
                        layoutLambda = StateLambda(state, 1)
                        suspendComposableContent.f0(layoutLambda)
                    }
                    val onLayout = layoutLambda as (Any?) -> Unit
                    suspendComposableContent.r(false)
                    // Wrapping runs innermost first: onLayout on the base modifier, then d_2.d
                    // with 1.0f, then a.d with 0.625f, then c1.n_2.a ties it to imageRef under
                    // ImageConstraints.instance.
                    val imageModifier = c1.n_2.a(
                        androidx.compose.foundation.layout.a.d(
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.layout.a.d(modifier, onLayout), 1.0f),
                            0.625f
                        ),
                        imageRef,
                        ImageConstraints.instance
                    )
                    suspendComposableContent.V(1678894410)
                    var drawLambda = suspendComposableContent.K()
                    if (drawLambda == empty) {
                        drawLambda = StateLambda(state, 2)
                        suspendComposableContent.f0(drawLambda)
                    }
                    val onDraw = drawLambda as (Any?) -> Unit
                    suspendComposableContent.r(false)
                    val drawModifier = androidx.compose.ui.draw.a.b(imageModifier, onDraw)
                    val card = this.second as CardData
                    b4.v_2.c(card.image.source, null, drawModifier, k.a, suspendComposableContent, 1572912, 4024)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    suspendComposableContent.V(1678910439)
                    val g = suspendComposableContent.g(imageRef)
                    var textLambda = suspendComposableContent.K()
                    // Unlike the two lambdas above, this one is also rebuilt when g(imageRef)
                    // returns true, so it is keyed on imageRef as well as on the sentinel.
                    if (g || textLambda == empty) {
                        textLambda = ReferenceLambda(imageRef, 9)
                        suspendComposableContent.f0(textLambda)
                    }
                    val constrainText = textLambda as (Any?) -> Unit
                    suspendComposableContent.r(false)
                    val textModifier = androidx.compose.foundation.layout.a.n(c1.n_2.a(fullWidth, textRef, constrainText), 16f, 0.0f, 2)
                    // Moves bits 7 to 9 of flags up to bits 10 to 12 and drops the rest: flags =
                    // 0x380 gives 0x1C00, while flags = 0x40 gives 0x200, masked to 0.
                    val i = (this.flags shl 3) and 0x1c00
                    CardText.render(i, this.third as () -> Unit, suspendComposableContent, textModifier, card.title, card.subtitle)
                    suspendComposableContent.r(false)
                }
                return Unit
            }
        }
    }
}
