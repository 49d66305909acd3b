package app.match.ui

import app.dalnerix.SolvoLinTab
import app.pelnerio.OnTabSelectedEvent

/**
 * Kind 0 turns a tab into an OnTabSelectedEvent. Kind 1 forwards a boolean to a delegate that may
 * be assigned later.
 */
class EventAdapterLambda : Function1<Any?, Unit> {
    private val kind: Int
    var delegate: Any? = null

    /**
     * Kind 1 starts with a null delegate, so calls made before it is assigned are ignored.
     */
    constructor() {
        kind = 1
    }

    constructor(delegate: (Any) -> Unit) {
        kind = 0
        this.delegate = delegate
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Only the tab's type is sent on. A value that is not a SolvoLinTab throws
                // ClassCastException.
                val tab = value as SolvoLinTab
                (delegate as (Any) -> Unit)(OnTabSelectedEvent(tab.type))
            }
            else -> {
                // Forwards the flag to the target once one has been assigned
                val flag = value as Boolean
                val target = delegate as y0.t_2?
                if (target != null) {
                    target.d = flag
                }
            }
        }
    }
}
