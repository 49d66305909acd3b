package app.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.club.model.WebSiteUrl
import app.flow.ops.Result
import app.flow.submit.Submitter
import navigation.NavigationQueue
import app.onboarding.OnboardingRepositoryHolder
import app.retry.RetryAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * View model holding the state of the permissions sheet.
 */
class PermissionsViewModel(
    @JvmField val navigator: NavigationQueue,
    @JvmField val webSiteUrl: WebSiteUrl,
    partnersRepositoryHolder: OnboardingRepositoryHolder,
    permissionsRepository: RetryAction,
) : ViewModel() {

    val showPermissionsSheet = MutableStateFlow(false)

    val launchPermissionsRequest = MutableStateFlow(false)

    /**
     * replay = 1 hands the latest action to a collector that subscribes after it was sent.
     */
    val actions = MutableSharedFlow<PermissionsUiState>(replay = 1)

    val partnersSubmitter: Submitter = Submitter(this) { actions }

    val permissionsSubmitter: Submitter =
        Submitter(this) { permissionsRepository.requestPermissions() }

    /**
     * Stays PermissionsSheetLoading until all five sources have emitted once; then
     * PermissionCombineContinuation picks the sheet or the route the splash leaves for. Eagerly
     * starts collecting as soon as the view model exists.
     */
    val state: StateFlow<PermissionsSheet> = combine(
        partnersRepositoryHolder.repository.observe(),
        showPermissionsSheet,
        launchPermissionsRequest,
        partnersSubmitter.results,
        permissionsSubmitter.results,
        @Suppress("UNCHECKED_CAST")
        (PermissionCombineContinuation(this, null) as suspend (Boolean, Boolean, Boolean, Result, Result) -> PermissionsSheet),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PermissionsSheetLoading)
}
