/*
 * Turns one callback object into many different Compose callbacks: the constructor fixes a case
 * number and two captured values, and each call to invoke picks a branch by that number. Each
 * branch casts the single argument and both captured values to the types it expects, then forwards
 * events, draws, builds a view model or adds lazy-list items. Some branches return Unit after
 * firing events. Others return what they produce, such as a placeholder, a view, a view model or
 * an effect object. Nothing is stored between calls, so every invocation depends only on its
 * argument and the two captured values.
 */
package app.dispatch

import android.content.Context
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t_2
import app.auth3.UserTokenHolder
import app.club.model.MatchStatus
import app.consent2.ConsentStore
import app.di.ProviderFactory
import app.di.ProviderModule
import app.filter.ModifierCompanion
import app.flow.collect.SolvoLinMatchProvider
import app.json2.JsonWrapper
import app.pelnerio.SolvoLinViewModel
import app.match.ui.ShowSnackbarCoroutine
import app.match2.CompetitionFilter
import app.match2.CompetitionWithTournamentCalendars
import app.match2.SeasonFilter
import app.match2.TeamFilter
import app.matches.ui.ShortDelayAction
import app.matches.ui.SponsorsItemLambda
import app.matches.ui.SponsorsScreenLambda
import app.matches.ui.SponsorsScreenParts
import app.news.teaser.SectionContent
import app.onboarding2.PagingItemsHolder
import app.paging.SolvoLinHolder
import app.paging.content.LoadingPlaceholder
import app.paging.content.OnShortVideoClicked
import app.player3.Initialized
import app.player3.PlayerState
import app.rbl.filter.LoadedContent
import app.rbl.filter.OnCompetitionFilterSelected
import app.snapshot.ItemSnapshot
import app.ui.click.LazyItemContent
import app.user.token.UserTokenClearer
import canvas.FillStyle
import com.lansano.otpublishers.headless.Internal.Helper.g_2
import data.Repository
import drawing.ContentDrawer
import format.FloatFormatter
import functions.ClickCallback
import functions.ComposeLambda1
import functions.ComposeLambda2
import geometry.PackedOffset
import geometry.PackedSize
import graphics.BrushValue
import graphics.DrawBrush
import identity.ContentElement
import identity.ContentElementTeamMates
import identity.Identifiable
import identity.MerchContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import match.detail2.InitializePlayerEvent
import match.detail2.SetVideo
import matchdata.MatchDataStore
import media.VideoPlayer
import media.VideoPlayerImpl
import merch.MerchItemLambda
import navigation.NavigationQueue
import slots.SlotContent
import state.IntStateHolder
import state.ObservedState
import store.SettingsStore
import store.TokenStore
import ui.compose.ItemTypeLambda

/**
 * Callback shared by several screens; [caseId] selects which one runs,
 * [capturedFirst] and [capturedSecond] hold the values it captured.
 */
class ComposeCallbacks(
    @JvmField val capturedFirst: Any?,
    @JvmField val caseId: Int,
    @JvmField val capturedSecond: Any?
) : ComposeLambda1 {
    /**
     * The argument's meaning differs per case: an index, a scope, a string, a factory or a
     * context. A value whose runtime type does not match the cast for the chosen case throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The cast only checks the argument's type; the scope itself is not used further.
                argument as DisposableEffectScope
                val lifecycle = capturedFirst as Lifecycle
                val permissionCheckerObserver = capturedSecond as t_2
                // The returned object keeps both the lifecycle and the captured observer, so a
                // later disposal can refer to the same pair passed to this call.
                lifecycle.a(permissionCheckerObserver)
                LiveMatchState(lifecycle, permissionCheckerObserver, 0)
            }
            1 -> {
                val index = argument as Int
                val onContentElementEvent = capturedFirst as ComposeLambda1
                val element = capturedSecond as Identifiable
                // Only a ContentElement is accepted here even though the captured value is typed
                // as Identifiable, and the whole video list is forwarded with the tapped index.
                val videos = (element as ContentElement).videos
                onContentElementEvent.invoke(OnShortVideoClicked(index, videos))
                Unit
            }
            2 -> {
                val index = argument as Int
                val items = capturedFirst as PagingItemsHolder
                // The snapshot is read from the live data at call time, so the item reflects
                // whatever snapshot is current when this index is requested.
                val item = (items.liveData.value as ItemSnapshot).get(index)
                // A missing item at this index yields a placeholder for the same index rather than
                // skipping it, so the list keeps one entry per index while data loads.
                if (item == null) {
                    LoadingPlaceholder(index)
                } else {
                    val itemCallback = capturedSecond as ComposeLambda1
                    itemCallback.invoke(item)
                }
            }
            3 -> {
                // Draws a circle with the brush on the canvas rotated by the current angle, then the content.
                val drawScope = argument as ContentDrawer
                val angleState = capturedFirst as ObservedState
                val brush = capturedSecond as BrushValue
                // The angle is read from observed state on every draw, so a change to the state
                // value gives a new rotation on the next frame.
                val angle = (angleState.value as Number).toFloat()
                val canvasScope = drawScope.canvasScope
                val center = canvasScope.center()
                val drawContext = canvasScope.drawContext
                // The value read here is written back in the finally block, and the canvas save is
                // paired with the restore there, so the context is left as it was found even if
                // drawing throws.
                val previousSize = drawContext.P()
                drawContext.F().save()
                try {
                    val transform = drawContext.z as JsonWrapper
                    val canvas = (transform.drawContext as g_2).F()
                    // Translating to the center, rotating, then translating back makes the
                    // rotation pivot on the center instead of the origin: with center (50, 50) and
                    // angle 90, the circle turns around (50, 50).
                    canvas.translate(PackedOffset.x(center), PackedOffset.y(center))
                    canvas.rotate(angle)
                    canvas.translate(-PackedOffset.x(center), -PackedOffset.y(center))
                    // The radius equals the smaller side of the canvas, so a 200 by 100 area gives
                    // radius 100 around center (100, 50).
                    val radius = PackedSize.minDimension(canvasScope.size())
                    val circleCenter = canvasScope.center()
                    val fill = FillStyle.instance
                    drawScope.drawCircle(brush as DrawBrush, radius, circleCenter, 1.0f, fill, null, 3)
                } finally {
                    drawContext.F().restore()
                    drawContext.X(previousSize)
                }
                // The content is drawn after the restore, so it appears unrotated on top of the
                // rotated circle.
                drawScope.drawContent()
                Unit
            }
            4 -> {
                val factory = argument as ProviderFactory
                val matchId = capturedFirst as String
                val matchState = capturedSecond as MatchStatus
                // Every dependency comes from the graph carried by the factory argument, and the
                // match id and status captured at creation are passed straight into the view
                // model.
                val graph = factory.graph
                // The four match providers are built with modes 3, 0, 1 and 4. They are passed to
                // SolvoLinViewModel positionally, so reordering them here changes which provider
                // fills which parameter.
                val repository3 = graph.holder.component.repositoryProvider.get() as Repository
                val matchProvider3 = SolvoLinMatchProvider(repository3, 3)
                val holder = graph.holder
                val repository0 = holder.component.repositoryProvider.get() as Repository
                val matchProvider0 = SolvoLinMatchProvider(repository0, 0)
                val component = holder.component
                val repository1 = component.repositoryProvider.get() as Repository
                val matchProvider1 = SolvoLinMatchProvider(repository1, 1)
                val moduleMatchProvider = ProviderModule.matchProvider(holder)
                val repository4 = component.repositoryProvider.get() as Repository
                val matchProvider4 = SolvoLinMatchProvider(repository4, 4)
                val settingsStore = component.settingsStoreProvider.get() as SettingsStore
                val tokenStore = component.tokenStoreProvider.get() as TokenStore
                // The consent store and both holders below each get the result of their own
                // provider get() call rather than sharing one call's result.
                val consentStore = ConsentStore(settingsStore, tokenStore)
                val tokenStore0 = component.tokenStoreProvider.get() as TokenStore
                val solvoLinHolder0 = SolvoLinHolder(tokenStore0, 0)
                val tokenStore1 = component.tokenStoreProvider.get() as TokenStore
                val solvoLinHolder1 = SolvoLinHolder(tokenStore1, 1)
                val userTokenClearer = component.userTokenClearerProvider.get() as UserTokenClearer
                val userTokenHolder = UserTokenHolder(userTokenClearer, 0)
                val appComponent = graph.component
                val matchDataStore = appComponent.matchDataStoreProvider.get() as MatchDataStore
                val navigationQueue = appComponent.navigationQueueProvider.get() as NavigationQueue
                val extras = ProviderModule.extras(holder)
                // The finished view model is the value of this branch, not Unit.
                SolvoLinViewModel(
                    matchId, matchState, matchProvider3, matchProvider0, matchProvider1, moduleMatchProvider,
                    matchProvider4, consentStore, solvoLinHolder0, solvoLinHolder1, userTokenHolder,
                    matchDataStore, navigationQueue, extras
                )
            }
            5 -> {
                val message = argument as String
                val scope = capturedFirst as CoroutineScope
                val snackbarHostState = capturedSecond as SnackbarHostState
                // launch returns at once, so invoke finishes with Unit before the snackbar is
                // shown or dismissed.
                scope.launch(block = ShowSnackbarCoroutine(snackbarHostState, message, null))
                Unit
            }
            6 -> {
                val index = argument as Int
                val onCompetitionOptionClicked = capturedFirst as ComposeLambda1
                val filter = capturedSecond as CompetitionFilter
                // The index must lie within the filter's options; the chosen option, not the
                // index, is what the callback receives.
                onCompetitionOptionClicked.invoke(filter.options.get(index))
                Unit
            }
            7 -> {
                val index = argument as Int
                val onItemClicked = capturedFirst as ComposeLambda1
                val selectedItemIndex = capturedSecond as IntStateHolder
                // The selection is stored before the callback runs, so code in the callback that
                // reads the holder already sees the new index.
                selectedItemIndex.setIntValue(index)
                onItemClicked.invoke(index)
                Unit
            }
            8 -> {
                val competition = argument as CompetitionWithTournamentCalendars
                val onEvent = capturedFirst as ComposeLambda1
                val state = capturedSecond as LoadedContent
                // The selection id comes from the captured state at the moment of the call and is
                // sent together with the chosen competition.
                val selectionId = state.matchPlanFilterSelection.id
                onEvent.invoke(OnCompetitionFilterSelected(competition, selectionId))
                Unit
            }
            9 -> {
                val index = argument as Int
                val onRblTeamOptionClicked = capturedFirst as ComposeLambda1
                val filter = capturedSecond as TeamFilter
                // The index is resolved against the team filter's options, so the callback gets
                // the option object at that position.
                onRblTeamOptionClicked.invoke(filter.options.get(index))
                Unit
            }
            10 -> {
                val index = argument as Int
                val onSeasonOptionClicked = capturedFirst as ComposeLambda1
                val filter = capturedSecond as SeasonFilter
                // As with the other filters, the index selects an entry from the season filter's
                // options before the callback fires.
                onSeasonOptionClicked.invoke(filter.options.get(index))
                Unit
            }
            11 -> {
                argument as Context
                val brightcovePlayerState = capturedFirst as PlayerState
                val onPlayVideo = capturedSecond as ClickCallback
                // The player state must be Initialized; any other state fails this cast.
                val videoView = (brightcovePlayerState as Initialized).brightcoveExoPlayerVideoView
                ((videoView.playback.player as VideoPlayer) as VideoPlayerImpl).setVolume(0.0f)
                ((videoView.playback.player as VideoPlayer) as VideoPlayerImpl).setRepeatMode(1)
                onPlayVideo.onClick()
                videoView
            }
            12 -> {
                val videoId = argument as String
                val onEvent = capturedFirst as ComposeLambda1
                val context = capturedSecond as Context
                // The initialize event is sent before the video id, so the player setup is
                // requested before the video to play.
                onEvent.invoke(InitializePlayerEvent(context))
                onEvent.invoke(SetVideo(videoId))
                Unit
            }
            13 -> {
                // The formatter is only type-checked; the coroutine needs just the scope and the
                // callback.
                argument as FloatFormatter
                val scope = capturedFirst as CoroutineScope
                val onMatchAnimationsFinished = capturedSecond as ClickCallback
                // The delayed action runs in the captured scope, so invoke returns Unit without
                // waiting for the finished callback.
                scope.launch(block = ShortDelayAction(onMatchAnimationsFinished, null))
                Unit
            }
            14 -> {
                val index = argument as Int
                val onShortVideoClicked = capturedFirst as ComposeLambda2
                val contentElement = capturedSecond as ContentElement
                // The id list keeps the order of videos, so the index still points to the tapped
                // video within the ids.
                val videoIds = contentElement.videos.map { it.videoBrightcoveId }
                onShortVideoClicked.invoke(index, videoIds)
                Unit
            }
            15 -> {
                val scope = argument as LazyListScope
                val onCloseClick = capturedFirst as ClickCallback
                val onOpenUrlClick = capturedSecond as ComposeLambda2
                // Four items are added in order: a header that gets the close callback, one static
                // item, then two sponsor items built with modes 0 and 1 that share the URL
                // callback.
                val screenContent = SponsorsScreenLambda(0, onCloseClick)
                scope.item(content = SlotContent(-772218313, screenContent, true))
                scope.item(content = SponsorsScreenParts.staticItem)
                val firstItem = SponsorsItemLambda(onOpenUrlClick, 0)
                scope.item(content = SlotContent(-267250833, firstItem, true))
                val secondItem = SponsorsItemLambda(onOpenUrlClick, 1)
                scope.item(content = SlotContent(1896051376, secondItem, true))
                Unit
            }
            16 -> {
                val scope = argument as LazyListScope
                val htmlText = capturedSecond as String
                // One modifier is shared by the headline and the HTML item, so both get the same
                // layout.
                val modifier = a.n(ModifierCompanion.instance, 16f, 0.0f, 2)
                val headline = capturedFirst as String?
                if (headline != null) {
                    val headlineContent = SectionContent(modifier, headline, 0)
                    scope.item(content = SlotContent(-2060932710, headlineContent, true))
                }
                val htmlContent = SectionContent(modifier, htmlText, 1)
                scope.item(content = SlotContent(1667462842, htmlContent, true))
                Unit
            }
            17 -> {
                val scope = argument as LazyListScope
                val merch = capturedFirst as MerchContent
                val onProductClicked = capturedSecond as ComposeLambda2
                val products = merch.products
                // The count is read once from the product list; an empty list adds no items, and
                // the type lambda and item content are built over that same list.
                val size = products.size
                val itemType = ItemTypeLambda(22, products)
                val itemContent = MerchItemLambda(products, 1, onProductClicked)
                // A null key is passed, so these items have no stable key of their own.
                scope.items(size, null, itemType, SlotContent(-632812321, itemContent, true))
                Unit
            }
            18 -> {
                val scope = argument as LazyListScope
                val contentElementTeamMates = capturedFirst as ContentElementTeamMates
                val onTeamMateClicked = capturedSecond as ComposeLambda1
                val teamMates = contentElementTeamMates.teamMates
                val size = teamMates.size
                val itemType = ItemTypeLambda(23, teamMates)
                // Team mates use item type mode 23 and content mode 3, built over the same list
                // that supplies the count.
                val itemContent = LazyItemContent(3, onTeamMateClicked, teamMates)
                scope.items(size, null, itemType, SlotContent(-632812321, itemContent, true))
                Unit
            }
            else -> {
                // This branch runs for every case number not matched above, including negative
                // numbers and any above 18, and reads the captured value as a video playlist.
                val scope = argument as LazyListScope
                val videoPlaylist = capturedFirst as ContentElement
                val onShortVideoClicked = capturedSecond as ComposeLambda1
                val videos = videoPlaylist.videos
                val size = videos.size
                val itemType = ItemTypeLambda(24, videos)
                val itemContent = LazyItemContent(4, onShortVideoClicked, videos)
                // Each video becomes one item; an empty playlist adds nothing.
                scope.items(size, null, itemType, SlotContent(-1091073711, itemContent, true))
                Unit
            }
        }
    }
}
