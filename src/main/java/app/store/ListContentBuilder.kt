/*
 * Builds lazy list or grid contents, or reports scroll positions, depending on kind, and returns
 * Unit for every kind. Kind 0 fills an F.j_2 list from a Content payload: a shop-button item, a
 * popular-categories row whose tab handler reports horizontal scrolls, a cancel-button item, then
 * one item per store entry. Kind 1 fills a G.j_2 grid for a TeamWithPlayers with a header, a
 * leading item, and then each position's header, players and separator. Kinds 2 and 3 take a
 * scroll index and forward a tracking event to callback. The types held in payload and extra
 * depend on kind and are cast in invoke.
 */
package app.store

import Jd.c_2
import T.W_2
import app.content.state.RblContent
import app.content.state.ScreenState
import app.content.state.TrackTabScroll
import app.dispatch.EventForwardingLambda
import app.paging.content.StateUpdateCallback
import app.ui.screen.NavigationLambda
import app.screens.team.ScreenContentSlot
import app.screens.team.TeamScreenSlots
import app.standings2.Rankings
import app.standings2.StandingsScreenState
import app.standings2.TrackStandingsScroll
import app.stores.state.Content
import app.teamplayer.TeamWithPlayers
import app.teams2.GroupHeaderLambda
import app.ui.click.ComposableLambda
import app.ui.util3.ViewUtils
import ui.compose.ItemTypeLambda

class ListContentBuilder : c_2 {
    val callback: c_2
    val pageName: String
    val payload: Any?
    val extra: Any?
    val kind: Int

    /**
     * Fixes kind at 2, storing tabName in payload and screenState in extra for the tab-scroll
     * branch.
     */
    constructor(callback: c_2, pageName: String, tabName: String, screenState: ScreenState) {
        this.kind = 2
        this.callback = callback
        this.pageName = pageName
        this.payload = tabName as Any?
        this.extra = screenState as Any?
    }
    /**
     * Fixes kind at 1, storing the group name as pageName, the team as payload and viewName as
     * extra.
     */
    constructor(item: TeamWithPlayers, rblTeamGroupName: String, callback: c_2, viewName: String) {
        this.kind = 1
        this.callback = callback
        this.pageName = rblTeamGroupName
        this.payload = item
        this.extra = viewName as Any?
    }
    /**
     * The caller picks kind here, so payload and extra must match the types that branch casts them
     * to, or invoke throws ClassCastException.
     */
    constructor(payload: Any?, callback: c_2, pageName: String, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.callback = callback
        this.pageName = pageName
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(number: Any?): Any {
        when (kind) {
            0 -> {
                val scope = number as F.j_2
                val content = payload as Content
                val showBiographySheet = extra as W_2<Any?>
                F.j_2.o(scope, b0.a(1965862722, ItemContentLambda(0, callback), true))
                val forwarding = EventForwardingLambda(7, callback)
                // Kind 1 makes this handler report HORIZONTAL scrolls for the categories row.
                val tabSelect = PageTabSelectHandler(callback, pageName, 1)
                val popularCategories = content.popularCategories
                F.j_2.o(scope, b0.a(-2057039291,
                    ComposableLambda(popularCategories as Any, forwarding as Any, tabSelect as Any, 0), true))
                F.j_2.o(scope, b0.a(-1429923975, ItemContentLambda(1, callback), true))
                val stateUpdate = StateUpdateCallback(showBiographySheet, 1)
                val items = content.storePage.items
                val keyMapper = NavigationLambda(6)
                val size = items.size
                // Item keys come from IndexedItemLambda: for index 2 it looks up items[2] and
                // passes that entry to NavigationLambda(6), while ItemTypeLambda derives the
                // content type from the same list.
                val key = IndexedItemLambda(0, keyMapper, items)
                val contentType = ItemTypeLambda(1, items)
                val itemContent = ListItemLambda(items, callback, stateUpdate, 0)
                scope.p(size, key, contentType, b0.a(-632812321, itemContent, true))
            }
            1 -> {
                val scope = number as G.j_2
                val team = payload as TeamWithPlayers
                val viewName = extra as String
                ViewUtils.gridItem(scope, b0.a(-711718605, ScreenContentSlot(pageName, 0), true))
                ViewUtils.gridItem(scope, TeamScreenSlots.leadingItem)
                // Each position adds a header, its players as one interval of players.size items,
                // and a trailing separator; an empty positions list leaves only the first two
                // items.
                for (position in team.positions) {
                    ViewUtils.gridItem(scope, b0.a(2069122345, GroupHeaderLambda(1, position), true))
                    val players = position.players
                    val size = players.size
                    val contentType = ItemTypeLambda(4, players)
                    val itemContent = ListItemLambda(players, callback, viewName, 1)
                    val itemLambda = b0.a(699646206, itemContent, true)
                    val interval = G.f_2(null, G.g_2.A, contentType, itemLambda)
                    scope.c.m(size, interval)
                    ViewUtils.gridItem(scope, TeamScreenSlots.groupSeparator)
                }
            }
            2 -> {
                val index = number as Int
                val tabName = payload as String
                val screenState = extra as ScreenState
                // screenState must be an RblContent, because its rblTeamId is read; any other
                // state makes this cast throw.
                callback(TrackTabScroll(pageName, index, tabName, (screenState as RblContent).rblTeamId))
            }
            else -> {
                val index = number as Int
                val state = (payload as StandingsScreenState)
                val tabName = extra as String
                // Only a Rankings state emits TrackStandingsScroll; any other standings state is
                // ignored, and Unit is still returned.
                if (state is Rankings) {
                    callback(TrackStandingsScroll(pageName, index, tabName, state.selectedRblTeamId))
                }
            }
        }
        return Unit
    }
}
