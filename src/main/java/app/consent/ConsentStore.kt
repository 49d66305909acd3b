package app.consent

import android.app.Activity
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import consent.ConsentStatus
import consent.OneTrustConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.state.ConsentDone
import app.state.ConsentPending
import app.state.ConsentUiState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import privacy.ConsentEffect

/**
 * Both scopes are created here without a Job, and nothing in this class cancels them.
 */
class ConsentStore(
    val oneTrustConfig: OneTrustConfig,
    defaultDispatcher: CoroutineDispatcher,
    immediateMainDispatcher: CoroutineDispatcher
) {
    val defaultScope = CoroutineScope(defaultDispatcher)
    val mainScope = CoroutineScope(immediateMainDispatcher)
    /**
     * Replay 1 with DROP_OLDEST means emit never suspends, and a new collector sees only the
     * latest value.
     */
    val eventFlow =
        MutableSharedFlow<ConsentEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val stateFlow =
        MutableSharedFlow<ConsentState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val effectFlow = MutableSharedFlow<ConsentEffect>(replay = 1)

    /**
     * Emits nothing until both flows have a value, then re-pairs the last event with each new
     * state.
     */
    val store =
        combine(eventFlow, stateFlow) { event, state -> event to state }

    /** Activities as they are created (ContextLambda); the latest is replayed. */
    val activityEvents = MutableSharedFlow<Activity>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The consent SDK once it has started (SdkCallback). */
    val sdk = MutableSharedFlow<OTPublishersHeadlessSDK>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The latest activity paired with the started SDK: where consent UI can be shown. */
    val sdkReady = combine(activityEvents, sdk) { activity, sdk -> activity to sdk }

    /** Where the consent dialogs stand; ConsentDone once the SDK reports them all dismissed. */
    val uiState = MutableStateFlow<ConsentUiState>(ConsentPending)

    init {
        defaultScope.launch { effectFlow.collect { uiState.post(ConsentDone) } }
    }

    suspend fun consentStatus(): ConsentStatus = coroutineScope { ConsentStatusLambda(this@ConsentStore)(this) }

    /** Shows the consent banner on the current activity once the SDK is ready, and on each new one until cancelled. */
    fun showBanner(): Job = mainScope.launch(block = ScopedCollector(this))

    /** Shows the preference centre on the current activity once the SDK is ready. */
    fun showPreferenceCenter(): Job = mainScope.launch(block = PreferenceCenterLambda(this))
}

/** Sets the consent UI state (BannerShower). */
fun MutableStateFlow<ConsentUiState>.post(state: ConsentUiState) {
    value = state
}
