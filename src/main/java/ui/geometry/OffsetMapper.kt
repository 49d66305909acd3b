/*
 * Handles one argument according to kind, and every kind passes it through mapper. Depending on
 * kind, it builds a ViewModel, creates a numbered d0.f_2 under a shared lock, or maps one 32-bit
 * half of a packed X0.i_2 long.
 */
package ui.geometry

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda

/** Single-argument lambda whose behaviour is selected by [kind]; every branch delegates to [mapper]. */
public class OffsetMapper(public val kind: Int, public val mapper: Jd.c_2) : Lambda<Any?>(1), Jd.c_2 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {

            0 -> {
                return mapper.invoke(arg) as ViewModel
            }

            1 -> {
                val invalid = arg as d0.k
                // d++ returns the value from before the increment, so if d is 5, id becomes 5 and
                // d becomes 6; because this runs under the lock, each caller gets a different id.
                val id = synchronized(d0.m_2.b) {
                    d0.m_2.d++
                }
                return d0.f_2(id, invalid, mapper)
            }

            2 -> {
                val invalid = arg as d0.k
                val snapshot = mapper.invoke(invalid) as d0.g_2
                synchronized(d0.m_2.b) {
                    // d0.m_2.c is replaced while holding the same lock that kind 1 uses.
                    d0.m_2.c = d0.m_2.c.h(snapshot.d())
                }
                return snapshot
            }

            3 -> {
                // Keeps the upper 32 bits and replaces the lower 32 bits with the mapped value.
                val packed = (arg as X0.i_2).a
                // If packed is 0xFFFFFFFF00000007, upper is -1 and lower is 7; when mapper returns
                // 9, lb.a.g gets (-1, 9).
                val lower = (packed and 0xffffffffL).toInt()
                val result = lb.a.g((packed shr 32).toInt(), (mapper.invoke(lower) as Number).toInt())
                return X0.i_2(result)
            }

            4 -> {
                val packed = (arg as X0.i_2).a
                val lower = (packed and 0xffffffffL).toInt()
                val result = lb.a.g((packed shr 32).toInt(), (mapper.invoke(lower) as Number).toInt())
                return X0.i_2(result)
            }

            5 -> {
                // Only the upper half goes through mapper, and 0 is passed as the second value.
                val upper = ((arg as X0.i_2).a shr 32).toInt()
                return X0.g_2(Qd.l.f((mapper.invoke(upper) as Number).toInt(), 0))
            }

            6 -> {
                // Only the lower half goes through mapper, and 0 is passed as the first value.
                val lower = ((arg as X0.i_2).a and 0xffffffffL).toInt()
                return X0.g_2(Qd.l.f(0, (mapper.invoke(lower) as Number).toInt()))
            }

            7 -> {
                val upper = ((arg as X0.i_2).a shr 32).toInt()
                return X0.g_2(Qd.l.f((mapper.invoke(upper) as Number).toInt(), 0))
            }

            8 -> {
                val lower = ((arg as X0.i_2).a and 0xffffffffL).toInt()
                return X0.g_2(Qd.l.f(0, (mapper.invoke(lower) as Number).toInt()))
            }
        }
        // When kind is outside 0 to 8, arg must be a Number and is passed on as a Long.
        return mapper.invoke((arg as Number).toLong())
    }
}
