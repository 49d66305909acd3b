/*
 * Replays a composable call when Compose restarts one of its restart groups. A composable ends its
 * group with endRestartGroup()?.updateScope and hands over an instance holding its two arguments,
 * its own changed flags and an index, as SingleVideoPlayerDestination.Content does with index 0.
 * When the group is recomposed, invoke picks the branch for that index, casts the two stored
 * values back to one composable's parameter types and calls it with the new composer. The flags
 * passed on are the stored ones with bit 0 set. Indices 0 to 28 have their own branches; any other
 * index calls GameWeekComposables.GameWeekMatchRow.
 */
package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.article.ArticleDestination
import app.article.ArticleWebViewDestination
import app.articles.ArticleListDestination
import app.club.model.GameWeekMatch
import app.club.model.Match
import app.club.model.Score
import app.club.model.Team
import app.club.model.WebSiteUrl
import app.common.CommonComposables
import app.content.model.ContentElement
import app.detail.DetailState
import app.feed.FeedState
import app.imagegallery.ImageGalleryDestination
import app.lineup.StartingPlayer
import app.lineup.ui.LineupComposables
import app.listing.ListingState
import app.solvolin.card.CardEventComposables
import app.solvolin.event.CardEvent
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.LivePlayer
import app.solvolin.halftime.HalfTimeComposables
import app.login.LoginDestination
import app.matchcenter.ui.MatchUiUtils
import app.matches.ui.GameWeekComposables
import app.matches.ui.MatchesComposables
import app.matches.ui.MatchesUiState
import app.navigation.scope.DestinationScope
import app.overview.OverviewState
import app.screens.ScreenComposables
import app.teams.TeamPlayerDetailDestination
import app.teamplayer.destinations.TeamPlayerKitDestination
import app.teamplayer.TeamPlayerDetail
import app.teamplayer.TeamPlayerKit
import app.teamplayer.state.TeamPlayerScreenState
import app.teamplayer.ui.TeamPlayerComposables
import app.teams.TeamsOverviewDestination
import app.ui.common.ComposeHelper
import app.ui.content.ContentComposables
import app.video.VideoPlayerComposables
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.ListingComposables

/**
 * Restart block shared by several composables; [lambdaIndex] selects which one is
 * invoked again with the two captured arguments.
 */
class ContentRestartLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val changedBits: Int,
    @JvmField val lambdaIndex: Int
) : (Composer, Int) -> Unit {
    /**
     * The casts check only raw classes. A function type is checked only as a function taking the
     * right number of arguments, and ArrayList or List is checked without its element type, so a
     * wrong element or callback type surfaces later inside the called composable. A wrong class
     * throws ClassCastException here, at restart time rather than at registration.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument Compose passes to invoke is not read; each branch rebuilds its
        // flags from changedBits, the value the composable received on its last run. The index
        // must match the one the registering composable used, because each branch assumes a fixed
        // pair of argument types.
        when (lambdaIndex) {
            // Pairs with SingleVideoPlayerDestination.Content, which stores itself and its scope.
            // Example: stored changedBits 4 becomes 4 or 1 = 5 before updateChangedFlags, so bits
            // already set are kept and only bit 0, the bit Content tests before it may skip, is
            // added.
            0 -> (capturedFirst as SingleVideoPlayerDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // Callback branches like this one keep the listener as the second value, so the
            // listener captured on the first call is handed back again rather than a newer one.
            1 -> ContentComposables.ContentElementView(
                capturedFirst as ContentElement,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            2 -> ComposeHelper.WebSiteLink(
                capturedFirst as WebSiteUrl,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // Destination branches (here and indices 6, 8, 9, 10, 24, 25 and 26) all replay the
            // destination's own Content with the stored DestinationScope, the same way index 0
            // does.
            3 -> (capturedFirst as ImageGalleryDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // The screen state and its event callback are replayed together, so a restart redraws
            // the screen with the state captured at registration; new state arrives only when the
            // caller calls the screen again and registers a new instance.
            4 -> MatchesComposables.MatchesScreen(
                capturedFirst as MatchesUiState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // This is the only branch whose callback takes no arguments. The stored player view is
            // the same object that was given to the first call.
            5 -> VideoPlayerComposables.BrightcoveVideoPlayer(
                capturedFirst as BrightcoveExoPlayerVideoView,
                capturedSecond as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            6 -> (capturedFirst as LoginDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            7 -> ContentComposables.OverviewScreen(
                capturedFirst as OverviewState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            8 -> (capturedFirst as ArticleListDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            9 -> (capturedFirst as ArticleDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            10 -> (capturedFirst as ArticleWebViewDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // The list must be an ArrayList at runtime; a List of another class fails this cast
            // even when all its elements are StartingPlayer.
            11 -> CommonComposables.FormationLineup(
                capturedFirst as String,
                capturedSecond as ArrayList<StartingPlayer>,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // Modifier branches (here and indices 14, 18, 19, 20 and 21) keep the caller's
            // Modifier as the second value. A changed Modifier reaches the row only once the
            // caller itself recomposes and registers new values.
            12 -> LineupComposables.StartingPlayerItem(
                capturedFirst as StartingPlayer,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            13 -> MatchUiUtils.TeamForm(
                capturedFirst as Team,
                capturedSecond as List<*>,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            14 -> MatchUiUtils.ScoreLabel(
                capturedFirst as Score,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // Unlike the other callback branches, this callback takes two arguments.
            15 -> ComposeHelper.TeamPlayerKitItem(
                capturedFirst as TeamPlayerKit,
                capturedSecond as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            16 -> TeamPlayerComposables.TeamPlayerScreen(
                capturedFirst as TeamPlayerScreenState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            17 -> TeamPlayerComposables.TeamPlayerDetailView(
                capturedFirst as TeamPlayerDetail,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            18 -> CardEventComposables.CardEventRow(
                capturedFirst as CardEvent,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            19 -> CommonComposables.GoalScoredEventRow(
                capturedFirst as GoalScoredEvent,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            20 -> HalfTimeComposables.HalfTimeEventRow(
                capturedFirst as HalfTimeEvent,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            21 -> MatchUiUtils.FinalWhistleEventRow(
                capturedFirst as FinalWhistleEvent,
                capturedSecond as Modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // Both values are LivePlayer, so swapping them when registering would pass both casts
            // and reverse the two players.
            22 -> ComposeHelper.SubstitutionRow(
                capturedFirst as LivePlayer,
                capturedSecond as LivePlayer,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // The detail, listing and feed screens follow the same state-plus-callback pattern as
            // the matches screen branch.
            23 -> ScreenComposables.DetailScreen(
                capturedFirst as DetailState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            24 -> (capturedFirst as TeamsOverviewDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            25 -> (capturedFirst as TeamPlayerDetailDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            26 -> (capturedFirst as TeamPlayerKitDestination).Content(
                capturedSecond as DestinationScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            27 -> ListingComposables.ListingScreen(
                capturedFirst as ListingState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            // This is the last explicit index. Anything above 28 or below 0 goes to the game-week
            // match row, which expects a Match and a GameWeekMatch.
            28 -> ScreenComposables.FeedScreen(
                capturedFirst as FeedState,
                capturedSecond as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            else -> GameWeekComposables.GameWeekMatchRow(
                capturedFirst as Match,
                capturedSecond as GameWeekMatch,
                composer,
                updateChangedFlags(changedBits or 1)
            )
        }
    }
}
