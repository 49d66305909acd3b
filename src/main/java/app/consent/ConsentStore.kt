package app.consent

import consent.OneTrustConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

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

}
