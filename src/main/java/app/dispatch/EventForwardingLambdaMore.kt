// Out of the build: the callbacks of EventForwardingLambda that no built code uses yet, moved
// here unchanged from EventForwardingLambda.kt (which keeps 0, the permission result, and 7 to 9,
// the store's links). Their events belong to screens that are not built.
package app.dispatch

import C0.t_2
import analytics.events.ListOrientation
import android.Manifest
import android.os.Build
import app.rbl.filter.OnRblGroupFilterSelected
import app.rbl.filter.OnRblTeamFilterSelected
import app.rbl.filter.OnSeasonFilterSelected
import app.solvolin.PlayerSeekEvent
import matchdetail.MatchDetailHeightMeasured
import matchdetail.MatchDetailScrollEvent
import match.detail2.OnMatchVideoHighlightsClicked
import match.detail2.OnReadMatchReportClicked
import app.club.model.LinkType
import paging.OnIndexSelected
import app.paging.content.OnShowWebView
import app.paging.content.OnSingleVideoClicked
import app.paging.content.OnTeamPlayerDetailClicked
import app.permission.ConsentClose
import app.content.state.MatchReportClicked
import app.content.state.ShowWebView
import app.match2.Specific
import settings.SettingsSizeEvent
import standings.StandingsTabEvent
import app.standings2.StandingsTableTabInfo
import app.content2.TabDefinition
import app.content2.TabSelected
import app.teams2.ErrorEvent
import app.pelnerio.TrackContentViewed

/**
 * Adapts a one-argument UI callback into a screen event. lambdaId picks how the raw argument is
 * cast and wrapped, the result goes to onEvent, and onEvent's return value is dropped. A wrong
 * argument type for the id fails with ClassCastException.
 */
class EventForwardingLambdaMore(@JvmField val lambdaId: Int, @JvmField val onEvent: (Any?) -> Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any id not listed below, including 0 and 7 to 9, falls through to the last branch.
        when (lambdaId) {
            1 -> {
                val name = p1 as String
                onEvent(OnTeamPlayerDetailClicked(name))
            }

            // Ids 2, 3 and 4 are interchangeable: each wraps an Int index in OnIndexSelected.
            2 -> {
                val i = p1 as Int
                onEvent(OnIndexSelected(i))
            }

            3 -> {
                val i = p1 as Int
                onEvent(OnIndexSelected(i))
            }

            4 -> {
                val index = p1 as Int
                onEvent(OnIndexSelected(index))
            }

            // Links from this callback are always marked INTERNAL, whatever the URL.
            5 -> {
                val link = p1 as String
                onEvent(OnShowWebView(url = link, linkType = LinkType.INTERNAL))
            }

            6 -> {
                val p1 = p1 as String
                onEvent(OnSingleVideoClicked(id = p1))
            }

            // The Int is wrapped as the seconds of a PlayerSeekEvent.
            10 -> {
                val i = p1 as Int
                onEvent(PlayerSeekEvent(seconds = i))
            }

            // The ErrorEvent is forwarded as it is, without wrapping.
            11 -> {
                val errorEvent = p1 as ErrorEvent
                onEvent(errorEvent)
            }

            // Ids 12, 13 and 14 behave alike, each sending TrackContentViewed for the given id.
            12 -> {
                val articleId = p1 as String
                onEvent(TrackContentViewed(id = articleId))
            }

            13 -> {
                val articleId = p1 as String
                onEvent(TrackContentViewed(id = articleId))
            }

            14 -> {
                val articleId = p1 as String
                onEvent(TrackContentViewed(id = articleId))
            }

            // The measured height is sent together with a vertical orientation.
            15 -> {
                val height = p1 as Int
                onEvent(SettingsSizeEvent(itemHeightPx = height, orientation = ListOrientation.VERTICAL))
            }

            // Unlike id 17, this forwards the bare index rather than a TabSelected event, so
            // onEvent must accept an Int.
            16 -> {
                val it = p1 as TabDefinition
                onEvent(it.index)
            }

            17 -> {
                val index = p1 as Int
                onEvent(TabSelected(index = index))
            }

            18 -> {
                val link = p1 as String
                onEvent(MatchReportClicked(url = link))
            }

            19 -> {
                val url = p1 as String
                onEvent(ShowWebView(url = url))
            }

            // Worked example: a packed value of 0x00000190000000C8 keeps 0xC8, so 200 is sent. A
            // lower half of 2^31 or more turns negative after toInt.
            20 -> {
                val measuredItem = p1 as t_2
                // The lower 32 bits of the packed size hold the height.
                onEvent((measuredItem.l() and 0xffffffffL).toInt())
            }

            // Ids 21 to 23 take the same Specific value and differ only in the filter event they
            // build: group, team or season.
            21 -> {
                val group = p1 as Specific
                onEvent(OnRblGroupFilterSelected(group))
            }

            22 -> {
                val group = p1 as Specific
                onEvent(OnRblTeamFilterSelected(group))
            }

            23 -> {
                val group = p1 as Specific
                onEvent(OnSeasonFilterSelected(group))
            }

            // Ids 24 and 25 both take a pixel height. Id 24 reports it as a vertical scroll
            // measurement, and id 25 as a measured size.
            24 -> {
                val height = p1 as Int
                onEvent(MatchDetailScrollEvent(itemHeightPx = height, orientation = ListOrientation.VERTICAL))
            }

            25 -> {
                val height = p1 as Int
                onEvent(MatchDetailHeightMeasured(size = height))
            }

            // Ids 26 and 27 wrap a link, one for the match report and one for the video
            // highlights.
            26 -> {
                val link = p1 as String
                onEvent(OnReadMatchReportClicked(url = link))
            }

            27 -> {
                val link = p1 as String
                onEvent(OnMatchVideoHighlightsClicked(url = link))
            }

            // Forwards the tab info's position itself, not an event object.
            28 -> {
                val info = p1 as StandingsTableTabInfo
                onEvent(info.position)
            }

            else -> {
                // The argument must be an Int here, or the cast throws ClassCastException; an Int
                // becomes a StandingsTabEvent.
                val index = p1 as Int
                onEvent(StandingsTabEvent(index))
            }
        }
    }
}
