/*
 * Builds an event-forwarding lambda chosen by variant. Variants 0 to 4 cast the argument to String
 * or VideoTab and wrap it in the matching event object before passing it to onEvent. Any other
 * variant passes the argument on, cast to Int. An argument of the wrong type fails the cast when
 * the lambda is invoked.
 */
package app.screens

import app.profile.OnShowWebView
import app.standings2.OnRblTeamSelected
import app.standings2.TrackContentViewed
import app.videos.OnRblClicked
import app.videos.OnVideoTabSelected
import app.videos.model.VideoTab

fun EventCallback(variant: Int, onEvent: (Any?) -> Unit): (Any?) -> Unit {
    return when (variant) {
        0 -> { teamId ->
            onEvent.invoke(OnRblTeamSelected(teamId as String))
        }
        1 -> { value ->
            onEvent.invoke(TrackContentViewed(value as String))
        }
        2 -> { tab ->
            onEvent.invoke(OnVideoTabSelected(tab as VideoTab))
        }
        3 -> { url ->
            onEvent.invoke(OnRblClicked(url as String))
        }
        4 -> { newsType ->
            onEvent.invoke(OnShowWebView(newsType as String))
        }
        else -> { position ->
            onEvent.invoke(position as Int)
        }
    }
}
