/*
 * Turns profile loading into UI state and handles profile screen events. A FlowState wraps an
 * OperationLoader, and each of its events is mapped to a ProfileResult held in uiState. onEvent
 * sends navigation requests through appNavigator, shows settings through analyticsHolder and
 * tracks page views through webNavigator. It also resets the shared stateFlow on reload or after
 * logout.
 */
package app.profile

import analytics.AnalyticsHolder
import analytics.events.PageView
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.UserTokenHolder
import app.connection.ConnectionClosed as ErrorState
import app.connection.ConnectionInit as Loading
import app.connection.ConnectionOpen as Data
import app.flow.suspend.FlowState
import app.profile2.Profile
import app.profile2.ProfileAccountConfig
import app.navigation.destination.UrlDestination as WebViewDestination
import destinations.LiveTickerDestination
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loaders.OperationLoader
import navigation.NavigationQueue
import app.profile.session.ProfileRepository as OperationContext
import app.runtime2.ComponentHolder as ViewHolderWrapper

class ProfileViewModel(
    private val appNavigator: NavigationQueue,
    operationContext: OperationContext,
    private val sessionRepository: UserTokenHolder,
    private val analyticsHolder: AnalyticsHolder,
    private val profileAccountConfig: ProfileAccountConfig,
    private val webNavigator: ViewHolderWrapper,
) : ViewModel() {
    private val stateFlow: FlowState<Profile?> =
        FlowState(this, OperationLoader(10, operationContext))

    /**
     * mapLatest drops the mapping of an older event once a newer one arrives. stateIn with Eagerly
     * starts collecting in viewModelScope at construction, so uiState holds InitialUiState until
     * the first event.
     */
    val uiState: StateFlow<ProfileResult> =
        stateFlow.events.mapLatest { event ->
            when (event) {
                // Loading shows the same InitialUiState as startup. Null data becomes LoggedOut,
                // and any other data becomes LoggedIn with the cast profile.
                Loading -> InitialUiState
                is ErrorState -> Error(event.error)
                is Data -> event.data?.let { LoggedIn(it as Profile) } ?: LoggedOut
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, InitialUiState)

    fun onEvent(event: PickerEvent) {
        when (event) {
            SolvoLinEventsState ->
                appNavigator.subscribeToStream(LiveTickerDestination)

            is OnShowWebView ->
                appNavigator.subscribeToStream(WebViewDestination(event.url, false))

            PreferenceEvents ->
                analyticsHolder.showSettings()

            // Logout runs in viewModelScope: the stored session is cleared first, then stateFlow
            // is reset, then all WebView cookies are removed with an empty completion callback.
            StateDefaults -> {
                viewModelScope.launch {
                    sessionRepository.clear()
                    stateFlow.reset()
                    CookieManager.getInstance().removeAllCookies {}
                }
            }

            StateEvents ->
                stateFlow.reset()

            ProfileEvents ->
                appNavigator.subscribeToStream(
                    WebViewDestination(profileAccountConfig.changePasswordUrl, true)
                )

            EditProfileEvents ->
                appNavigator.subscribeToStream(
                    WebViewDestination(profileAccountConfig.editProfileUrl, true)
                )

            is TrackScreen -> {
                // A logged-in user is tracked as UserProfile, otherwise as LoggedOut. The page
                // view goes to webNavigator, not analyticsHolder.
                val screenName = if (event.userLoggedIn) "UserProfile" else "LoggedOut"
                val pageView = PageView(screenName, event.viewName)
                webNavigator.track(pageView)
            }
        }
    }
}
