/*
 * Message event reporting how many scroll thresholds a page reached; the direction defaults to
 * VERTICAL when the caller omits it.
 */
package app.screens.team

import analytics.events.ListOrientation

data class TrackScroll(
    val pageId: String,
    val pageFilterOrUrl: String,
    val numberOfThreashholdsReached: Int,
    val scrollDirection: ListOrientation = ListOrientation.VERTICAL,
) : MessageEvent
