/*
 * Implements (Int) -> Unit, so it can be passed wherever a count callback is expected. Each call
 * builds a fresh event from the two fixed strings and the count, then hands it to onEvent once.
 */
package app.screens.team

import analytics.events.ListOrientation
import app.screens.match.MatchTabScroll
import app.screens.news.NewsPageEvent

// Passes a reached threshold count to onEvent as the event chosen by kind
internal class ClickEventAdapter(
    val onEvent: (Any) -> Unit,
    val arg1: String,
    val arg2: String,
    val kind: Int,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        when (kind) {
            // Kind 0 leaves scrollDirection at the VERTICAL default that TrackScroll declares.
            0 -> onEvent(TrackScroll(arg1, arg2, i))
            1 -> {
                // MatchTabScroll takes the count first, ahead of arg1 and arg2, unlike the other
                // events.
                onEvent(
                    MatchTabScroll(i, arg1, arg2),
                )
            }

            2 -> {
                onEvent(
                    NewsPageEvent(
                        arg1,
                        arg2,
                        i,
                        ListOrientation.VERTICAL,
                    ),
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2, negative values included, lands here.
                onEvent(
                    NewsPageEvent(
                        arg1,
                        arg2,
                        i,
                        ListOrientation.HORIZONZAL,
                    ),
                )
            }
        }
    }
}
