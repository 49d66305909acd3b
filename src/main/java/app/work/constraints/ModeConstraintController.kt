/*
 * Checks one of several constraints chosen by a mode code. matchesWorkSpec picks the work specs it
 * applies to, and isConstrained reads the tracker's value, whose expected type depends on the
 * mode.
 */
package app.work.constraints

import android.os.Build
import R3.d_2
import V3.p_2

/**
 * Controller whose checked constraint is selected by [mode].
 */
class ModeConstraintController : ConstraintController {
    val mode: Int

    override val limit: Int

    constructor(tracker: T3.e_2, mode: Int) : super(tracker) {
        this.mode = mode
        // Example: mode 4 gives limit 9, and mode 0 or 1 gives 6.
        limit = when (mode) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * Fixes mode 1 but sets limit 5, whereas the other constructor gives 6 for mode 1.
     */
    constructor(tracker: T3.a) : super(tracker) {
        mode = 1
        limit = 5
    }

    override fun matchesWorkSpec(workSpec: p_2): Boolean {
        return when (mode) {
            0 -> workSpec.j.b
            1 -> workSpec.j.d
            // modes 2 and 3 compare the required network type code
            2 -> workSpec.j.a_2 == 2
            3 -> {
                val requiredNetworkType = workSpec.j.a_2
                // Code 6 counts only on Build.VERSION_CODES.R or later.
                requiredNetworkType == 3 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && requiredNetworkType == 6
            }
            else -> workSpec.j.e
        }
    }

    /**
     * Modes 2 and 3 expect a d_2 value; every other mode expects a Boolean and is constrained when
     * it is false.
     */
    override fun isConstrained(value: Any?): Boolean {
        return when (mode) {
            2 -> {
                val state = (value as d_2)
                !state.a || !state.b
            }
            3 -> {
                val state = (value as d_2)
                !state.a || state.c
            }
            else -> !(value as Boolean)
        }
    }
}
