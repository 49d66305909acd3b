/*
 * Builds the match sheet's lazy list: a sticky header first, an extra item on the Overview tab,
 * then items chosen by the UI state and the current tab. A TickerContentState is split by the
 * tab's ordinal into five sections, drawn from its match events, statistics, lineup, game week and
 * standings, while ErrorState and LoadingState each add one item. Each sub-state is matched by
 * type, and a state outside the expected set throws NoWhenBranchMatchedException instead of being
 * skipped. The lineup section reads the selected team index from the shared MutableIntState
 * solvoLinLineupSelectedTeamIndex and writes it back on selection.
 */
package app.match.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.media3.common.MediaItem
import app.club.model.Team
import app.content.ContentLambda
import app.dispatch.EventForwardingLambda
import app.keys.KeyProvider
import app.lists.ContentTypeLambda
import app.dalnerix.Content
import app.dalnerix.Statistics
import app.dalnerix.Type
import app.pelnerio.ErrorState
import app.pelnerio.LoadingState
import app.pelnerio.MatchEventState
import app.pelnerio.MatchEventsLoadedState
import app.pelnerio.MatchEventsLoadingState
import app.pelnerio.TickerContentState
import app.pelnerio.TickerErrorState
import app.matchevents.MatchEventsItems
import app.parcel.showErrorItem
import app.screens.team.ScreenContentSlot
import app.screens.team.TeamSelectorContent
import app.store.IndexedItemLambda
import app.store.ItemContentLambda
import app.store.ItemKeyLambda
import app.ui.click.LazyItemContent
import app.ui.screen.StringContentLambda
import kotlinx.coroutines.CoroutineScope

class MatchLazyListContent(
    private val currentTabType: Type,
    private val uiState: MatchEventState,
    private val homeTeam: Team,
    private val awayTeam: Team,
    private val onDismiss: () -> Unit,
    private val onEvent: (Any) -> Unit,
    private val mediaItem: MediaItem,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val rememberSolvoLinMatch: MutableState<Boolean>,
    private val hasExtraSection: Boolean,
    private val solvoLinLineupSelectedTeamIndex: MutableIntState
) : Function1<LazyListScope, Unit> {

    /**
     * invoke is the LazyListScope builder, so the order of the item calls below is the order of
     * rows on screen.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        val stickyHeaderContent = MatchStickyHeaderLambda(
            uiState,
            onDismiss,
            onEvent,
            mediaItem,
            scope,
            snackbarHostState,
            currentTabType,
            rememberSolvoLinMatch
        )
        // The sticky header is added before any branch, so it is present for loading, error and
        // content states alike.
        lazyListScope.stickyHeader(content = composableLambdaInstance(300995586, true, stickyHeaderContent))
        // Added on the Overview tab whether or not content has loaded.
        if (currentTabType == Type.Overview) {
            lazyListScope.item(
                content = composableLambdaInstance(39899034, true, ScreenContentSlot(5, rememberSolvoLinMatch))
            )
        }
        val contentState = uiState
        if (contentState is TickerContentState) {
            // Branches on ordinal, not on Type constants, so reordering the Type enum changes
            // which section each tab gets; any ordinal above 4 throws.
            when (currentTabType.ordinal) {
                0 -> {
                    // The name falls back in order: homeTeam's name, unless
                    // com.bumptech.glide.d_2.v returns true for it or the name is null; then
                    // awayTeam's name under the same test; then an empty string. Example: v true
                    // for homeTeam only gives awayTeam.name.
                    val home = if (com.bumptech.glide.d_2.v(homeTeam)) null else homeTeam
                    val teamName = home?.name ?: run {
                        val away = if (com.bumptech.glide.d_2.v(awayTeam)) null else awayTeam
                        away?.name ?: ""
                    }
                    val onClick = EventForwardingLambda(12, onEvent)
                    val itemSpacing = MatchDimensions.itemSpacing
                    val liveEvents = contentState.solvoLinMatchEventsState
                    // Only the loaded state gets the closing item that shows teamName; the error
                    // and loading states add a single item each.
                    if (liveEvents is MatchEventsLoadedState) {
                        val events = liveEvents.events
                        lazyListScope.item(content = MatchEventsItems.beforeEvents)
                        val keyProvider = KeyProvider(13)
                        // Events get keys from ItemKeyLambda built with KeyProvider(13), unlike
                        // sections, matches and ranks below, which pass null and so are keyed by
                        // position.
                        lazyListScope.items(
                            events.size,
                            ItemKeyLambda(2, keyProvider, events),
                            ContentTypeLambda(10, events),
                            composableLambdaInstance(-632812321, true, LazyItemContent(1, onClick, events))
                        )
                        lazyListScope.item(
                            content = composableLambdaInstance(1477209840, true, StringContentLambda(teamName, 2))
                        )
                    } else if (liveEvents is TickerErrorState) {
                        lazyListScope.showErrorItem(liveEvents.error.toString())
                    } else {
                        // Matched by equality with the MatchEventsLoadingState object; anything
                        // that is neither loaded, error nor that object throws.
                        if (liveEvents != MatchEventsLoadingState) {
                            throw NoWhenBranchMatchedException()
                        }
                        lazyListScope.item(content = LoadingItems.loading)
                    }
                }
                1 -> {
                    val statistics = contentState.statistics
                    // A null statistics adds nothing to this tab; Content lists one item per
                    // section, Statistics adds a single ContentLambda item, and any other type
                    // throws.
                    if (statistics is Content) {
                        val sections = statistics.statsSections
                        lazyListScope.items(
                            sections.size,
                            null,
                            ContentTypeLambda(7, sections),
                            composableLambdaInstance(
                                -632812321,
                                true,
                                IndexedItemLambda(sections, homeTeam, awayTeam, 2)
                            )
                        )
                    } else if (statistics is Statistics) {
                        lazyListScope.item(
                            content = composableLambdaInstance(1784120761, true, ContentLambda(7, onEvent, onDismiss))
                        )
                    } else if (statistics != null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                2 -> {
                    val lineup = contentState.lineup
                    if (lineup != null) {
                        // Read once and used for the selector and for all three per-team lookups
                        // below, so in one build they describe the same team.
                        val teamIndex = solvoLinLineupSelectedTeamIndex.intValue
                        // Selecting a team writes the new index back into
                        // solvoLinLineupSelectedTeamIndex.
                        val onTeamSelected = DelegateUpdateLambda(solvoLinLineupSelectedTeamIndex, 0)
                        val onClick = EventForwardingLambda(13, onEvent)
                        lazyListScope.item(content = LineupItems.leading)
                        lazyListScope.item(content = LineupItems.afterLeading)
                        // hasExtraSection swaps the single withoutExtraSection item for a
                        // three-item block whose middle item forwards clicks through
                        // EventForwardingLambda(13, onEvent).
                        if (hasExtraSection) {
                            lazyListScope.item(content = LineupItems.beforeExtraSection)
                            lazyListScope.item(
                                content = composableLambdaInstance(1091689171, true, ItemContentLambda(2, onClick))
                            )
                            lazyListScope.item(content = LineupItems.afterExtraSection)
                        } else {
                            lazyListScope.item(content = LineupItems.withoutExtraSection)
                        }
                        // Index 0 is the home lineup and 1 the away lineup; for example teamIndex
                        // 1 selects lineup.awayTeamLineup.
                        val teams = listOf(lineup.homeTeamLineup, lineup.awayTeamLineup)
                        lazyListScope.item(
                            content = composableLambdaInstance(
                                -1158860243,
                                true,
                                TeamSelectorContent(teamIndex, teams, onTeamSelected)
                            )
                        )
                        lazyListScope.item(content = LineupItems.afterTeamSelector)
                        // getOrNull tolerates an index outside 0..1: the formation, official and
                        // players items are then skipped, but the fixed LineupItems separators are
                        // still added.
                        val selectedTeam = teams.getOrNull(teamIndex)
                        if (selectedTeam != null) {
                            val formation = selectedTeam.formation
                            // Formation, official and players are each optional on their own; a
                            // missing one drops only its own item.
                            if (formation != null) {
                                lazyListScope.item(
                                    content = composableLambdaInstance(
                                        387661460,
                                        true,
                                        ContentLambda(formation, 5, selectedTeam)
                                    )
                                )
                            }
                        }
                        lazyListScope.item(content = LineupItems.afterFormation)
                        val teamWithOfficial = teams.getOrNull(teamIndex)
                        if (teamWithOfficial != null) {
                            val official = teamWithOfficial.official
                            if (official != null) {
                                lazyListScope.item(
                                    content = composableLambdaInstance(-1023458993, true, ScreenContentSlot(3, official))
                                )
                            }
                        }
                        lazyListScope.item(content = LineupItems.afterOfficial)
                        val teamWithPlayers = teams.getOrNull(teamIndex)
                        if (teamWithPlayers != null) {
                            val players = teamWithPlayers.players
                            if (players != null) {
                                lazyListScope.item(
                                    content = composableLambdaInstance(742064864, true, ScreenContentSlot(4, players))
                                )
                            }
                        }
                    }
                }
                3 -> {
                    val gameWeek = contentState.gameWeek
                    // A null gameWeek leaves this tab with just the sticky header and, on
                    // Overview, the extra item.
                    if (gameWeek != null) {
                        lazyListScope.item(
                            content = composableLambdaInstance(937151614, true, ScreenContentSlot(2, gameWeek))
                        )
                        lazyListScope.item(content = GameWeekItems.beforeMatches)
                        val matches = gameWeek.matches
                        lazyListScope.items(
                            matches.size,
                            null,
                            ContentTypeLambda(5, matches),
                            composableLambdaInstance(-632812321, true, TabListItemLambda(0, matches))
                        )
                    }
                }
                4 -> {
                    val standings = contentState.standings
                    if (standings != null) {
                        val onClick = EventForwardingLambda(14, onEvent)
                        // Only the first competition, its first season and that season's first
                        // division are shown; later entries in those lists are ignored.
                        val competition = standings.competitions.firstOrNull()
                        if (competition != null) {
                            lazyListScope.item(
                                content = composableLambdaInstance(-1849811231, true, ScreenContentSlot(6, competition))
                            )
                            // The same hasExtraSection flag as on the lineup tab, here adding one
                            // clickable item that forwards through EventForwardingLambda(14,
                            // onEvent).
                            if (hasExtraSection) {
                                lazyListScope.item(
                                    content = composableLambdaInstance(816685244, true, ItemContentLambda(3, onClick))
                                )
                            }
                            lazyListScope.item(content = StandingsItems.afterCompetition)
                            // Any missing link in season, divisions, first division or rankings
                            // stops after the afterCompetition item; for example a season with an
                            // empty divisions list shows no rankings.
                            val season = competition.seasons.firstOrNull()
                            if (season != null) {
                                val divisions = season.divisions
                                if (divisions != null) {
                                    val division = divisions.firstOrNull()
                                    if (division != null) {
                                        val ranks = division.rankings
                                        if (ranks != null) {
                                            lazyListScope.item(content = StandingsItems.beforeRankings)
                                            lazyListScope.items(
                                                ranks.size,
                                                null,
                                                ContentTypeLambda(6, ranks),
                                                composableLambdaInstance(
                                                    -632812321,
                                                    true,
                                                    TabListItemLambda(1, ranks)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (contentState is ErrorState) {
            // Whole-screen error: besides the sticky header and the optional Overview item, this
            // error item is the list's only row.
            lazyListScope.showErrorItem(contentState.error.toString())
        } else {
            // LoadingState is matched by type; any other MatchEventState subtype throws.
            if (!(contentState is LoadingState)) {
                throw NoWhenBranchMatchedException()
            }
            lazyListScope.item(content = LoadingItems.loading)
        }
    }
}
