/*
 * Composes the match sheet's sticky header from the current MatchEventState and hands it to
 * MatchSheetHeader with callbacks cached across recompositions. Each callback is built inside its
 * own replaceable group from the composer's remembered slot, and is rebuilt only when a value it
 * captures changes or the slot is still empty. The four groups run in a fixed order on every
 * non-skipped pass, which the slot lookups depend on.
 */
package app.match.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.media3.common.MediaItem
import app.actions.SendEventAction
import app.content.ContentAction
import app.content.ContentLambda
import app.dispatch.ClickCallback
import app.dalnerix.Type
import app.pelnerio.MatchEventState
import kotlinx.coroutines.CoroutineScope

class MatchStickyHeaderLambda(
    private val uiState: MatchEventState,
    private val onDismiss: () -> Unit,
    private val onEvent: (Any) -> Unit,
    private val mediaItem: MediaItem,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val currentTabType: Type,
    private val rememberSolvoLinMatch: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(header: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, the body is
        // skipped and the header from the last composition stays.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state's fields are read once here and passed on as plain values.
            val tabs = uiState.tabs
            val restrictedTabs = uiState.restrictedTabs
            val selectedTab = uiState.selectedTabIndex
            val liveMatchState = uiState.liveMatchState
            composer.startReplaceableGroup(1019996785)
            val onEventCapture = onEvent
            // The adapter depends only on onEvent, so a new onEvent instance replaces the
            // remembered EventAdapterLambda; otherwise the same object is reused.
            val changedEvent = composer.changed(onEventCapture)
            var rememberedDelegate = composer.rememberedValue()
            if (changedEvent || rememberedDelegate === Composer.Empty) {
                rememberedDelegate = EventAdapterLambda(onEventCapture)
                composer.updateRememberedValue(rememberedDelegate)
            }
            val delegate = rememberedDelegate as (Any?) -> Unit
            composer.endReplaceableGroup()
            val headerContent = composableLambda(
                composer,
                -924492433,
                true,
                ContentLambda(currentTabType, 6, rememberSolvoLinMatch)
            )
            composer.startReplaceableGroup(1020020746)
            val changedOnEvent = composer.changed(onEventCapture)
            val mediaCapture = mediaItem
            // Rebuilt when either onEvent or the mediaItem instance changes; the non-short-circuit
            // or makes both changed checks run each time.
            val changedMedia = changedOnEvent or composer.changedInstance(mediaCapture)
            var rememberedMediaAction = composer.rememberedValue()
            if (changedMedia || rememberedMediaAction === Composer.Empty) {
                rememberedMediaAction = SendEventAction(onEventCapture, 3, mediaCapture)
                composer.updateRememberedValue(rememberedMediaAction)
            }
            val onMediaAction = rememberedMediaAction as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1020024351)
            val changedForCallback = composer.changed(onEventCapture)
            var rememberedCallback = composer.rememberedValue()
            if (changedForCallback || rememberedCallback === Composer.Empty) {
                rememberedCallback = ContentAction(6, onEventCapture)
                composer.updateRememberedValue(rememberedCallback)
            }
            val onContentAction = rememberedCallback as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1020027652)
            val scopeCapture = scope
            // Keyed by the scope instance and snackbarHostState, the two values ClickCallback
            // captures.
            val changedScope = composer.changedInstance(scopeCapture)
            val hostCapture = snackbarHostState
            val changedHost = changedScope or composer.changed(hostCapture)
            var rememberedScope = composer.rememberedValue()
            if (changedHost || rememberedScope === Composer.Empty) {
                rememberedScope = ClickCallback(scopeCapture, 5, hostCapture)
                composer.updateRememberedValue(rememberedScope)
            }
            val onShowMessage = rememberedScope as (Any?) -> Unit
            composer.endReplaceableGroup()
            // onDismiss goes in directly, without a remembered wrapper, next to the four cached
            // callbacks and headerContent.
            MatchSheetHeader(
                onDismiss,
                tabs,
                restrictedTabs,
                selectedTab,
                liveMatchState,
                delegate,
                headerContent,
                onMediaAction,
                onContentAction,
                onShowMessage,
                composer,
                0x180000
            )
        }
    }
}
