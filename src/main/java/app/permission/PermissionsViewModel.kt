package app.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.club.model.WebSiteUrl
import app.flow.submit.Submitter
import navigation.NavigationQueue
import app.onboarding.OnboardingRepositoryHolder
import app.repository.PermissionsRepository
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
    private val navigator: NavigationQueue,
    private val webSiteUrl: WebSiteUrl,
    partnersRepositoryHolder: OnboardingRepositoryHolder,
    permissionsRepository: PermissionsRepository,
) : ViewModel() {

    private val showPermissionsSheet: StateFlow<Boolean> = MutableStateFlow(false)

    private val launchPermissionsRequest: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * replay = 1 hands the latest action to a collector that subscribes after it was sent.
     */
    private val actions = MutableSharedFlow<ConsentEvent>(replay = 1)

    private val partnersSubmitter: Submitter = com.bumptech.glide.d_2.B(this) { actions }

    private val permissionsSubmitter: Submitter =
        com.bumptech.glide.d_2.B(this) { permissionsRepository.requestPermissions() }

    /**
     * Stays PermissionsSheetLoading until all five sources have emitted once. Submitter results
     * only re-run the combine; their values are ignored. Eagerly starts collecting as soon as the
     * view model exists.
     */
    val state: StateFlow<PermissionsSheet> = combine(
        partnersRepositoryHolder.repository.dataSource.dao.observe().map { it.toPermissionUiItems() },
        showPermissionsSheet,
        launchPermissionsRequest,
        partnersSubmitter.results,
        permissionsSubmitter.results,
    ) { permissions, showSheet, launchRequest, _, _ ->
        PermissionsSheetState(showSheet, launchRequest, permissions, webSiteUrl)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PermissionsSheetLoading)
}
