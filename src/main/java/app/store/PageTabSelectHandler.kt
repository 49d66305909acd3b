/*
 * Reports a list scroll position to callback as a TrackScroll for pageName; kind 0 tags it
 * VERTICAL and any other kind HORIZONTAL.
 */
package app.store

import analytics.events.ListOrientation
import app.stores.state.TrackScroll

class PageTabSelectHandler : (Any?) -> Any {
    val pageName: String
    val callback: (Any?) -> Any?
    val kind: Int

    constructor(callback: (Any?) -> Any?, pageName: String, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.pageName = pageName
    }

    override fun invoke(number: Any?): Any {
        // The argument must be an Int index; anything else throws ClassCastException.
        val p1 = (number as Int)
        when (kind) {
            0 -> callback(TrackScroll(pageName, p1, ListOrientation.VERTICAL))
            else -> callback(TrackScroll(pageName, p1, ListOrientation.HORIZONTAL))
        }
        return Unit
    }
}
