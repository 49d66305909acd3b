/*
 * Routes one UI event to the view model or controller held as the bound receiver, with the integer
 * kind fixing both the receiver type and the event type it is cast to. The constructor passes the
 * reference details to the Kotlin FunctionReferenceImpl base and stores kind, so each invoke runs
 * exactly one branch of the when on kind. Many kinds forward straight to the receiver's onEvent or
 * handleEvent. The other branches inspect the event subtype and then navigate, update state flows,
 * trigger submitters or launch coroutines in the receiver's viewModelScope.
 */
package app.dispatch

import analytics.events.ListOrientation
import analytics.events.Scroll
import app.destination.AcceptedDestination
import app.destination.LinkDestination
import app.navigation.openDestination
import app.permission.ConsentAcceptAll
import app.permission.ConsentClose
import app.permission.ConsentEvent
import app.permission.ConsentToggle
import app.permission.OpenPartnerLinkAction
import app.permission.PermissionsViewModel
import app.permission.UpdatePermissionsStatesAction
import app.ui.compose.ComposeLambda1
import app.content.state.BannerEvent
import app.content2.NavigationEvent
import app.content2.NavigationHomeEvent
import app.content2.OpenCalendarSync
import app.content2.SyncViewModel
import app.content2.TabSelected
import app.navigation.destination.UrlDestination
import app.content.state.MatchPlanViewModel
import app.news.ListEvent
import app.rbl.filter.DialogEvent
import app.rbl.filter.FilterViewModel
import app.standings2.StandingsEvent
import app.standings2.StandingsViewModel
import app.news.NewsViewModel
import app.stores.state.StoresViewModel
import app.stores.state.ThemeEvent
import app.ui.screen.NavigationLambda
import app.gallery.ScreenEvent
import app.login.LoginEvent
import app.login.LoginFieldEvent
import app.login.LoginFieldTask
import app.login.LoginResetEvent
import app.login.LoginResetTask
import app.login.LoginSubmitEvent
import app.login.LoginViewModel
import app.profile.PickerEvent
import app.profile.ProfileViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.screen.ScreenController
import app.screens.team.MessageEvent
import app.screens.team.TeamDetailViewModel
import app.screens.team.TeamPlayerClick
import app.screens.team.TrackScroll
import app.teams.TeamPlayerDetailNavDestination
import app.teams2.TeamsOverviewEvent
import app.teams2.TeamsOverviewViewModel
import app.webview.ToggleEvent
import app.webview.WebViewScreenViewModel
import match.detail2.MatchDetailEvent
import match.detail2.MatchDetailViewModel
import app.player3.Initialized
import app.player3.PlayerStateIdle
import app.solvolin.InitializePlayer
import app.solvolin.PlayerEvent
import app.solvolin.PlayerListLoaded
import app.solvolin.PlayerSeekEvent
import app.solvolin.PlayerStopEvent
import app.solvolin.SetVideos
import app.solvolin.SolvoLinCollector
import app.solvolin.SolvoLinViewModel
import androidx.lifecycle.viewModelScope
import com.brightcove.player.view.BrightcoveExoPlayerVideoView as BaseVideoView
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/**
 * Bound function reference; [kind] selects which member of the bound receiver is invoked.
 */
class EventDispatcher(
    functionArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(functionArity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Each kind selects one receiver type and one event type; a mismatched receiver or event
     * throws ClassCastException at the cast. Results differ by kind: Unit for the screen handlers,
     * Boolean for kind 2, a FocusRequester for kinds 16 and 17, and the SDK's consent status for
     * kind 21. Any other kind is match detail's. Kinds 1, 2, 10 to 14, 16, 17, 21, 22 and 28 are in
     * kind 21. Any other kind is match detail's. Kinds 1, 2, 5, 10 to 13, 16, 17, 21 and 28 are in
     * EventDispatcherMore.kt, out of the build.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        // Kind 0 serves the permissions screen; the navigator is read once up front and used only
        // by the accept-all and partner-link branches.
        0x0 -> {
            val consentEvent = event as ConsentEvent
            val screen = receiver as PermissionsViewModel
            val navigator = screen.navigator
            when (consentEvent) {
                is ConsentAcceptAll -> navigator.navigate(AcceptedDestination, NavigationLambda(0x2) as ComposeLambda1)
                is ConsentToggle -> screen.launchPermissionsRequest.update { true }
                is UpdatePermissionsStatesAction -> {
                    // The new states are both published through actions and signalled to
                    // partnersSubmitter on every update, whatever the sheet logic below decides.
                    val permissionsStates = consentEvent.permissionsStates
                    // tryEmit does not suspend, which lets this run inside the non-suspending
                    // invoke.
                    screen.actions.tryEmit(permissionsStates)
                    screen.partnersSubmitter.trigger()
                    // After a ConsentToggle has set launchPermissionsRequest to true, later state
                    // updates still emit and trigger but no longer change showPermissionsSheet.
                    if (!screen.launchPermissionsRequest.value) {
                        // The sheet is requested only while permissions are not granted; for
                        // example, isGranted false gives shouldRequest true and the sheet is
                        // shown.
                        val shouldRequest = !permissionsStates.permissionsStates.isGranted.value
                        screen.showPermissionsSheet.update { shouldRequest }
                    }
                }
                is OpenPartnerLinkAction -> openDestination(
                    navigator,
                    LinkDestination(consentEvent.url, false)
                )
                is ConsentClose -> screen.permissionsSubmitter.trigger()
            }
            // Screen branches end in Unit so that invoke returns Unit for them rather than the
            // value of the inner when.
            Unit
        }
        // Kind 15 serves the sync screen; a NavigationEvent subtype not listed here throws
        // NoWhenBranchMatchedException instead of being ignored.
        0xf -> {
            val navigationEvent = event as NavigationEvent
            val syncViewModel = receiver as SyncViewModel
            when (navigationEvent) {
                // This writes the flag on the sync source's own state, not on a field of the view
                // model, so every reader of that source sees the change.
                NavigationHomeEvent -> syncViewModel.syncSource.state.showSolvoLinEvents.value = true
                is TabSelected -> syncViewModel.selectedTab.value = navigationEvent.index
                is OpenCalendarSync -> openDestination(
                    syncViewModel.navigator,
                    UrlDestination(navigationEvent.url)
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Both kinds call the same handler, so choosing 3 or 4 makes no difference in behaviour.
        0x3, 0x4 -> (receiver as StoresViewModel).onEvent(event as ThemeEvent)
        0x12, 0x13 -> (receiver as NewsViewModel).onEvent(event as ListEvent)
        // Kind 20 handles only Close; any other ToggleEvent throws.
        0x14 -> {
            val wvEvent = event as ToggleEvent
            val wvVm = receiver as WebViewScreenViewModel
            when (wvEvent) {
                ToggleEvent.Close -> wvVm.navigator.navigateBack()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        0x18, 0x19 -> (receiver as StandingsViewModel).onEvent(event as StandingsEvent)
        // This receiver's entry point is handleEvent, unlike the onEvent used by the neighbouring
        // kinds.
        0x1a, 0x1b -> (receiver as MatchPlanViewModel).handleEvent(event as BannerEvent)
        0x17 -> (receiver as FilterViewModel).onEvent(event as DialogEvent)
        0x7, 0x8 -> (receiver as TeamsOverviewViewModel).onEvent(event as TeamsOverviewEvent)
        // Kind 5 drives the player through playerManager, whose playerStateFlow decides whether a
        // seek can act.
        0x5 -> {
            val onEvent = event as PlayerEvent
            val tickerVm = receiver as SolvoLinViewModel
            val playerManager = tickerVm.playerManager
            when (onEvent) {
                is InitializePlayer -> playerManager.initialize(onEvent.context)
                is SetVideos -> tickerVm.viewModelScope.launch {
                    // Each id is cast to String, so a non-string id throws inside the coroutine;
                    // the collector is built with the loaded list and run with the launched
                    // coroutine's scope.
                    SolvoLinCollector(tickerVm, PlayerListLoaded(onEvent.videosIds.map { it as String }))(this)
                }
                // Stopping releases the player, so a later seek falls to the non-initialized
                // branch until InitializePlayer runs again.
                PlayerStopEvent -> playerManager.release()
                is PlayerSeekEvent -> {
                    val playerState = playerManager.playerStateFlow
                    val state = playerState.value
                    // Only an initialized state carries a video view that can be moved.
                    if (state is Initialized) {
                        val playerVV: BaseVideoView = state.brightcoveExoPlayerVideoView
                        val newVideoId = onEvent.videosIds
                        // The player restarts only when the target index differs or playback is
                        // paused. For example, at index 2 and playing, a seek to 2 does nothing,
                        // while a seek to 3 sets index 3 and starts.
                        if (playerVV.currentIndex != newVideoId || !playerVV.isPlaying) {
                            playerVV.setCurrentIndex(newVideoId)
                            playerVV.start()
                        }
                    } else {
                        // Without an initialized player the seek is dropped and the state is
                        // forced back to idle.
                        playerState.value = PlayerStateIdle
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Kind 6 closes the screen by navigating back, and any other ScreenEvent throws.
        0x6 -> {
            val screenEvent = event as ScreenEvent
            val scrControl = receiver as ScreenController
            when (screenEvent) {
                ScreenEvent.Close -> scrControl.navigator.navigateBack()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Kind 9 serves team detail, either opening a player page or reporting scroll depth.
        0x9 -> {
            val evnt = event as MessageEvent
            val teamDetailViewModel = receiver as TeamDetailViewModel
            when (evnt) {
                is TeamPlayerClick -> openDestination(
                    teamDetailViewModel.appNavigator,
                    TeamPlayerDetailNavDestination.createRoute(
                        evnt.openedFrom,
                        evnt.teamPlayerDetailUrl
                    )
                )
                is TrackScroll -> {
                    // The reported depth is thresholds times 500 with a vertical orientation, so
                    // three thresholds reached report 1500.
                    teamDetailViewModel.navArgs.track(
                        Scroll(
                            evnt.pageFilterOrUrl,
                            evnt.pageId,
                            evnt.numberOfThreashholdsReached * 0x1f4,
                            ListOrientation.VERTICAL
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Kind 14 serves login. Submit only navigates back here, while field and reset events run
        // as separate coroutines in the view model's scope, so invoke returns before they finish.
        0xe -> {
            val loginEvent = event as LoginEvent
            val loginVM = receiver as LoginViewModel
            when (loginEvent) {
                LoginSubmitEvent -> loginVM.navigator.navigateBack()
                is LoginFieldEvent -> loginVM.viewModelScope.launch(
                    block = LoginFieldTask(loginVM, loginEvent, null)
                )
                // The reset task receives only the view model, whereas the field task also
                // receives the triggering event.
                LoginResetEvent -> loginVM.viewModelScope.launch(
                    block = LoginResetTask(loginVM, null)
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Kind 22 goes to the profile picker; any kind not matched above, including unlisted ones,
        // falls to the match detail cast, which throws ClassCastException for a different receiver
        // or event.
        0x16 -> (receiver as ProfileViewModel).onEvent(event as PickerEvent)
        else -> (receiver as MatchDetailViewModel).onEvent(event as MatchDetailEvent)
    }
}
