/*
 * Groups several three-argument lambdas that choose a branch by kind and all read the single
 * stored value. Kinds 1 and 2 return an object built from value and stored through the composer,
 * kind 3 passes value as a String to P2_2.b, and kind 0 brackets work on the first argument's a
 * field with W and r. Any other kind passes the constraints to v and hands fields of that result
 * to y.
 */
package ui.compose

import C0.M_2
import C0.P
import R.P2_2
import T.y0_2

// One class for several three-argument lambdas; kind picks the body that runs.
class ComposeLambda3(val kind: Int, val value: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val p0 = (p1 as y0_2).a
                val q = p2 as T.q_2
                (p3 as Number).toInt()
                val i2 = q.P
                val composerFunction = f0.a.d(q, this.value as f0.o_2)
                p0.W(509942095)
                T.d_2.W(E0.i_2.c, p0, composerFunction)
                val composableLambdaN = E0.i_2.f
                // o.d_2.q runs only when p0.O is true or K() no longer equals q.P, so an unchanged
                // P value skips it.
                if (p0.O || p0.K() != i2) {
                    o.d_2.q(i2, p0, i2, composableLambdaN)
                }
                p0.r(false)
                return Unit
            }
            1 -> {
                val mapOf = p1 as f0.o_2
                val composer = p2 as T.q_2
                (p3 as Number).toInt()
                composer.V(114694318)
                val source = this.value as E.Y_2
                val changed = composer.g(source)
                var o = composer.K()
                // The E.Z_2 is rebuilt only when g(source) is true or the sentinel is stored, and
                // that stored object, not Unit, is what this branch returns.
                if (changed || o == T.m_2.a) {
                    o = E.Z_2(source)
                    composer.f0(o)
                }
                val result = o as E.Z_2
                composer.r(false)
                return result
            }
            2 -> {
                val mapOf = p1 as f0.o_2
                val composer = p2 as T.q_2
                (p3 as Number).toInt()
                composer.V(-1608161351)
                val callback = this.value as (Any?) -> Unit
                val changed = composer.g(callback)
                var o = composer.K()
                if (changed || o == T.m_2.a) {
                    o = E.B_2(callback)
                    composer.f0(o)
                }
                val result = o as E.B_2
                composer.r(false)
                return result
            }
            3 -> {
                val i0Var = p1 as E.i0_2
                val mapOf = p2 as T.q_2
                // Takes the P() path only if changed and 17 equals 16 and A() is true: changed =
                // 16 qualifies, while changed = 17 gives 17 and calls P2_2.b.
                if (((p3 as Number).toInt() and 17) == 16 && mapOf.A()) {
                    mapOf.P()
                } else {
                    P2_2.b(this.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, mapOf, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val p0 = p1 as P
                val m2 = p2 as M_2
                val constraints = (p3 as X0.a).a
                val mayFetch = m2.v(constraints)
                return p0.y(mayFetch.y, mayFetch.z_3, xd.u_2.y, Ud.d_2(mayFetch, 13, this.value as y.t_2))
            }
        }
    }
}
