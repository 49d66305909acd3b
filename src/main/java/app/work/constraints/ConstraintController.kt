package app.work.constraints

import V3.p_2

/**
 * Base class for controllers that decide whether work is held back by a tracked constraint.
 */
abstract class ConstraintController(
    /**
     * The tracker that reports the current state of the constraint.
     */
    val tracker: T3.e_2) {
    /**
     * Numeric code of the constraint handled by this controller.
     */
    abstract val limit: Int

    /**
     * Subclasses must implement this method to determine if a work spec is
     * affected by this controller or not.
     *
     * @param workSpec The work spec to check
     * @return `true` if the work spec requires the constraint of this controller
     */
    abstract fun matchesWorkSpec(workSpec: p_2): Boolean

    /**
     * Returns true if the constraint of this controller is currently not satisfied.
     * @param value The current state reported by the tracker
     * @return `true` if the evaluated constraint is currently failing.
     */
    abstract fun isConstrained(value: Any?): Boolean
}
