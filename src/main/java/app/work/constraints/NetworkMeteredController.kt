/*
 * Applies to work specs whose j.a_2 is 5, and reports them held back unless flags a and c of the
 * tracker's d_2 state are both true.
 */
package app.work.constraints

import M3.s
import R3.d_2
import V3.p_2

/**
 * Controller for the metered network constraint.
 */
class NetworkMeteredController(tracker: T3.e_2) :
    ConstraintController(tracker) {

    override val limit: Int
        get() =7
    override fun matchesWorkSpec(workSpec: p_2): Boolean {
        return workSpec.j.a_2 == 5
    }

    override fun isConstrained(value: Any?): Boolean {
        val state = value as d_2
        return !state.a || !state.c
    }

    companion object {
        private val TAG = s.f("NetworkMeteredCtrlr")
    }
}
