// Out of the build: the kinds of EventDispatcher that no built code uses yet, moved here
// unchanged from EventDispatcher.kt (which keeps kind 0, the permissions sheet, 18 to 20,
// the news feed and the web view, 23 to 27, the match plan's filter, the standings and the match
// plan). They need
// view models and Compose internals that are not built.
package app.dispatch

import Td.a0_2
import analytics.events.ListOrientation
import analytics.events.Scroll
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode
import androidx.compose.ui.viewinterop.containsDescendant
import androidx.compose.ui.viewinterop.getCurrentlyFocusedRect
import androidx.compose.ui.viewinterop.getView
import androidx.lifecycle.viewModelScope
import app.content.state.BannerEvent
import app.content.state.MatchPlanViewModel
import app.destination.AcceptedDestination
import app.destination.LinkDestination
import app.destination.SettingsDestination
import app.destination.UrlDestination
import app.rbl.filter.DialogEvent
import app.rbl.filter.FilterViewModel
import app.gallery.GalleryArgs
import app.imagegallery.ImageGalleryDestination
import app.solvolin.InitializePlayer
import app.solvolin.SolvoLinCollector
import app.solvolin.SolvoLinViewModel
import app.solvolin.PlayerEvent
import app.solvolin.PlayerSeekEvent
import app.solvolin.PlayerStopEvent
import app.solvolin.SetVideos
import app.pelnerio.ActionEvent
import app.solvolin.match.MatchSolvoLinViewModel
import app.login.LoginEvent
import app.login.LoginFieldEvent
import app.login.LoginFieldTask
import app.login.LoginResetEvent
import app.login.LoginResetTask
import app.login.LoginSubmitEvent
import app.login.LoginViewModel
import app.navigation.openDestination
import app.navigation.openDirection
import app.news.ListEvent
import app.news.NewsViewModel
import app.notifications.DismissDialog
import app.notifications.EnableClicked
import app.notifications.LaterClicked
import app.notifications.NotificationsEvent
import app.notifications.NotificationsHidden
import app.notifications.NotificationsViewModel
import app.notifications.OpenSystemSettings
import app.permission.ConsentAcceptAll
import app.permission.ConsentClose
import app.permission.ConsentEvent
import app.permission.ConsentToggle
import app.permission.OpenPartnerLinkAction
import app.permission.PermissionsViewModel
import app.permission.UpdatePermissionsStatesAction
import app.player3.Initialized
import app.player3.PlayerStateIdle
import app.profile.PickerEvent
import app.profile.ProfileViewModel
import app.screen.ScreenDestination
import app.ui.screen.SingleVideoPlayerDestination
import app.screens.team.MessageEvent
import app.screens.team.TeamDetailViewModel
import app.screens.team.TeamPlayerClick
import app.screens.team.TrackScroll
import app.settings.OpenGallery
import app.settings.OpenLink
import app.settings.OpenScreen
import app.settings.OpenTeamPlayer
import app.settings.OpenVideo
import app.settings.ScrollTracked
import app.settings.SettingsBack
import app.settings.SettingsEvent
import app.settings.SettingsViewModel
import app.standings2.StandingsViewModel
import app.standings2.SwitchEvent
import app.teams.TeamPlayerDetailDestination
import app.teams2.ErrorEvent
import app.teams2.TeamsOverviewViewModel
import app.videoplayer.VideoPlayerArgs
import app.videoplayer.destination.VideoPlayerDestination
import app.webview.ToggleEvent
import app.webview.WebViewScreenViewModel
import app.webview.destination.WebViewDestination
import com.brightcove.player.view.BaseVideoView
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.viewmodel.d_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Routes one event to a receiver chosen by kind. The constructor fixes both the receiver and the
 * kind. Each call casts the event and the receiver to the types that kind expects, so a wrong
 * pairing fails with ClassCastException, and any kind not handled here throws
 * NoWhenBranchMatchedException.
 */
class EventDispatcherMore(val receiver: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = when (kind) {
        0x1 -> {
            val action = event as () -> Unit
            val listeners = (receiver as AndroidComposeView).N0
            // The contains check keeps the same action from being added twice, so registering one
            // lambda repeatedly leaves a single entry in the host's collection.
            if (!listeners.contains(action)) {
                listeners.add(action)
            }
            Unit
        }
        // Searches inside the compose host for the next Android view to focus in the given
        // direction, and returns whether a view took focus.
        0x2 -> {
            val direction = event as FocusDirection
            val host = receiver as AndroidComposeView
            when {
                // Enter and Exit have no on-screen direction to search in, so they return false
                // without any search.
                direction == FocusDirection.Enter || direction == FocusDirection.Exit -> false
                else -> {
                    // Any other direction with no Android equivalent throws IllegalStateException
                    // with this message.
                    val searchDirection =
                        checkNotNull(direction.toAndroidFocusDirection()) { "Invalid focus direction" }

                    // A null rect makes the search start from the view that currently has focus
                    // inside the host; a rect makes it start from that area instead.
                    val previouslyFocusedRect = host.v()?.toAndroidRect()
                    val focusFinder = FocusFinder.getInstance()
                    val nextView = when {
                        previouslyFocusedRect == null -> focusFinder
                            .findNextFocus(host, host.findFocus(), searchDirection)
                        else -> focusFinder
                            .findNextFocusFromRect(host, previouslyFocusedRect, searchDirection)
                    }
                    // No next view gives false; otherwise the result is whether that view accepted
                    // focus for this direction and origin rect.
                    nextView?.requestInteropFocus(searchDirection, previouslyFocusedRect) ?: false
                }
            }
        }
        // Kinds 10 and 11 behave the same: the event must be an ActionEvent and goes straight to
        // the match view model's onEvent.
        0xa, 0xb -> (receiver as MatchSolvoLinViewModel).onEvent(event as ActionEvent)
        // Turns settings-screen events into navigation or analytics through the view model's
        // navigator and tracker.
        0xc -> {
            val onEvent = event as SettingsEvent
            val settingsViewModel = receiver as SettingsViewModel
            val navigator = settingsViewModel.navigator
            // OpenTeamPlayer and ScrollTracked read the page id from the view model's args. For
            // ScrollTracked the depth sent is thresholdsReached times 0x1f4, so 3 thresholds give
            // 1500, and a missing page id is sent as an empty string.
            when (onEvent) {
                // Back is handled on its own; every other branch opens a route or destination
                // through the same navigator.
                SettingsBack -> navigator.navigateBack()
                is OpenVideo -> openDirection(
                    navigator,
                    VideoPlayerDestination.createRoute(VideoPlayerArgs(onEvent.index, onEvent.videos))
                )
                is OpenLink -> when (onEvent.type.ordinal) {
                    // Link type ordinal 0 opens the URL in the web view route with false, ordinal
                    // 1 opens it as a UrlDestination, and any other ordinal throws.
                    0 -> openDirection(
                        navigator,
                        WebViewDestination.createRoute(onEvent.url, false)
                    )
                    1 -> openDestination(
                        navigator,
                        UrlDestination(onEvent.url)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                is OpenTeamPlayer -> openDirection(
                    navigator,
                    TeamPlayerDetailDestination.createRoute(settingsViewModel.args.pageId, onEvent.url)
                )
                is OpenScreen -> openDirection(
                    navigator,
                    ScreenDestination.createRoute(onEvent.id)
                )
                is OpenGallery -> openDirection(
                    navigator,
                    ImageGalleryDestination.createRoute(GalleryArgs(onEvent.index, onEvent.images))
                )
                is ScrollTracked -> settingsViewModel.analyticsTracker.track(
                    Scroll(
                        settingsViewModel.args.pageUrl,
                        settingsViewModel.args.pageId ?: "",
                        onEvent.thresholdsReached * 0x1f4,
                        onEvent.orientation
                    )
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Every handled settings event ends here, so this kind returns Unit whatever the
            // navigation or tracking call returned.
            Unit
        }
        // The event must be a Throwable; it goes unchanged to the receiver's e method, and that
        // call's result is returned.
        0xd -> (receiver as a0_2).e(event as Throwable)
        // Handles focus entering an embedded Android view.
        0x10 -> {
            val direction = event as FocusDirection
            val host = receiver as FocusGroupPropertiesNode
            val embeddedView = host.getView()
            when {
                // If the view or one of its descendants already holds focus, nothing is moved and
                // Default is returned.
                embeddedView.isFocused || embeddedView.hasFocus() -> FocusRequester.Default
                else -> {
                    // Otherwise the embedded view is asked to take focus in the converted
                    // direction, starting from the rect that currently holds focus. If it takes
                    // focus the result is Default; if it refuses, Cancel stops the focus move.
                    val owner = host.requireOwner().focusOwner
                    val rootView = host.requireOwner() as View
                    when (
                        embeddedView.requestInteropFocus(
                            direction.toAndroidFocusDirection(),
                            getCurrentlyFocusedRect(owner, rootView, embeddedView)
                        )
                    ) {
                        true -> FocusRequester.Default
                        else -> FocusRequester.Cancel
                    }
                }
            }
        }
        // Handles focus leaving an embedded Android view. It decides whether focus stays inside
        // the view (Cancel) or goes back to the host root view (Default).
        0x11 -> {
            val direction = event as FocusDirection
            val host = receiver as FocusGroupPropertiesNode
            val embeddedView = host.getView()
            // Only a view that holds focus needs work; any other case returns Default at once.
            when {
                embeddedView.hasFocus() -> {
                    val owner = host.requireOwner().focusOwner
                    val rootView = host.requireOwner() as View
                    when (embeddedView) {
                        // A plain view has no children to move focus among, so focus goes straight
                        // back to the root view. If the root refuses, check throws
                        // IllegalStateException.
                        !is ViewGroup -> {
                            check(rootView.requestFocus()) { "host view did not take focus" }
                            FocusRequester.Default
                        }
                        else -> {
                            val previouslyFocusedRect = getCurrentlyFocusedRect(
                                owner,
                                rootView,
                                embeddedView
                            )
                            // A direction with no Android equivalent falls back to 0x82, so the
                            // search below always has a direction.
                            val searchDirection =
                                (direction.toAndroidFocusDirection() ?: 0x82)
                            val focusFinder = FocusFinder.getInstance()
                            // With a focused child the search starts from that view; without one
                            // it starts from the currently focused rect. Both searches run across
                            // the whole root view.
                            val previouslyFocusedView = host.focusedChild
                            val nextView = if (previouslyFocusedView != null) {
                                focusFinder.findNextFocus(
                                    rootView as ViewGroup,
                                    previouslyFocusedView,
                                    searchDirection
                                )
                            } else {
                                focusFinder.findNextFocusFromRect(
                                    rootView as ViewGroup,
                                    previouslyFocusedRect,
                                    searchDirection
                                )
                            }
                            // If the next view lies inside the embedded view, focus moves there
                            // and Cancel stops the pending move, so focus stays in the embedded
                            // view. Otherwise the root must take focus and Default lets the move
                            // go on.
                            if (nextView != null && embeddedView.containsDescendant(nextView)) {
                                nextView.requestFocus(
                                    searchDirection,
                                    previouslyFocusedRect
                                )
                                FocusRequester.Cancel
                            } else {
                                check(rootView.requestFocus()) { "host view did not take focus" }
                                FocusRequester.Default
                            }
                        }
                    }
                }
                else -> FocusRequester.Default
            }
        }
        // Looks up a consent status. The event is a purpose id string, and the SDK taken from the
        // receiver must be non-null, since !! throws NullPointerException. The SDK's status for
        // that id is the result.
        0x15 -> {
            val purposeId = event as String
            val sdk: OTPublishersHeadlessSDK = (receiver as d_2).d!!
            sdk.getConsentStatusForSDKId(purposeId)
        }
        // Maps notification prompt events. Dismissing replaces the UI state with
        // NotificationsHidden, enable and later trigger their actions, and the settings event
        // opens SettingsDestination.
        0x1c -> {
            val notificationsEvent = event as NotificationsEvent
            val vm = receiver as NotificationsViewModel
            when (notificationsEvent) {
                is DismissDialog -> vm.uiState.update { NotificationsHidden }
                is EnableClicked -> vm.enableAction.trigger()
                is LaterClicked -> vm.laterAction.trigger()
                is OpenSystemSettings -> openDestination(vm.navigator, SettingsDestination)
                else -> throw NoWhenBranchMatchedException()
            }
            // All handled notification events return Unit from here.
            Unit
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
