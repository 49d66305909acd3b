/*
 * Builds the screen body from a LiveScreenState. A LoadedState goes to UiUtils.showNewsList,
 * LoadingState goes to the MatchHeaderGradient placeholder, and any other state ends in a throw. A
 * remembered Boolean state, showSheet, decides whether ComposeSupport.showSettingsSheet is also
 * shown. The open and close toggles (StateToggleLambda 12 and 13) and the sheet content are cached
 * through composer.K and f0, and rebuilt only when their inputs change.
 */
package app.matches.ui

import androidx.paging.compose.LazyPagingItems
import app.news.LiveScreenState
import app.news.LoadedState
import app.news.LoadingState
import app.ui.common.EventDispatchLambda
import app.ui.common.StateFactoryLambda
import app.ui.common.StatusBarStyle
import app.ui.sheet.SheetConfirmLambda
import app.ui.state.StateToggleLambda
import app.ui.style.ApplyStatusBarStyle
import app.ui.support.ComposeSupport
import app.ui.util2.UiUtils

/**
 * Screen content: shows the news list or the loading placeholder, and the bottom sheet while it is open.
 */
class ScreenContentLambda(
    val state: LiveScreenState,
    val newsFeedLazyPagingItems: LazyPagingItems<*>,
    val topPadding: Float,
    val onEvent: Function1<Any?, Unit>,
    val showBanner: Boolean,
    val showBottomBar: Boolean,
    val onBackClick: Function0<Unit>,
    val onMatchAnimationFinished: Function0<Unit>,
    val onStartMatchAnimation: Function1<Any?, Unit>
) : Function3<E.v_2, T.q_2, Int, Unit> {
    override fun invoke(screen: E.v_2, composer: T.q_2, flags: Int) {
        // The body is skipped only when flags has bit 4 set and bit 0 clear and composer.A() is
        // true; flags 16 may skip, but 17 never does.
        if ((flags and 0x11) == 16 && composer.A()) {
            composer.P()
        } else {
            ApplyStatusBarStyle.apply(StatusBarStyle.WHITE, composer, 6)
            // Both toggles below capture this same object, and the check at the sheet reads its
            // value as a Boolean.
            val showSheet = M3.C_2.n0(arrayOf<Any>(), null, StateFactoryLambda(13), composer, 3072, 6) as T.W_2
            val empty = T.m_2.a
            if (state is LoadedState) {
                composer.V(-652921335)
                val selectedIndex = state.selectedIndex
                composer.V(-436697225)
                val sheetChanged = composer.g(showSheet)
                var openSheet = composer.K()
                // The toggle is rebuilt when showSheet differs from the last run or the slot still
                // equals T.m_2.a, so the list always receives a lambda bound to the current
                // showSheet.
                if (sheetChanged || openSheet === empty) {
                    openSheet = StateToggleLambda(showSheet, 12)
                    composer.f0(openSheet)
                }
                val onOpenSheet = openSheet as Function0<Unit>
                composer.r(false)
                // The list opens the sheet only through onOpenSheet; the trailing 8 and 0 are
                // constant arguments.
                UiUtils.showNewsList(
                    newsFeedLazyPagingItems,
                    selectedIndex,
                    state.headerState,
                    state.items,
                    state.details,
                    topPadding,
                    onEvent,
                    onOpenSheet,
                    showBanner,
                    showBottomBar,
                    onBackClick,
                    onMatchAnimationFinished,
                    onStartMatchAnimation,
                    composer,
                    8,
                    0
                )
                composer.r(false)
            } else {
                // Only LoadedState and LoadingState are handled; any other state throws what
                // o.d_2.g returns.
                if (state != LoadingState) {
                    throw o.d_2.g(-436705609, composer, false)
                }
                composer.V(-436678769)
                MatchHeaderGradient.show(null, composer, 0)
                composer.r(false)
            }
            if (showSheet.value as Boolean) {
                // The sheet and its lambdas are set up only while showSheet is true.
                val sheetState = R.k0_2.z(true, SheetConfirmLambda(29), composer, 54, 0)
                composer.V(-436668232)
                val sheetChanged = composer.g(showSheet)
                var closeSheet = composer.K()
                if (sheetChanged || closeSheet === empty) {
                    closeSheet = StateToggleLambda(showSheet, 13)
                    composer.f0(closeSheet)
                }
                val onDismiss = closeSheet as Function0<Unit>
                composer.r(false)
                composer.V(-436664934)
                val eventChanged = composer.g(onEvent)
                var sheetContent = composer.K()
                // The sheet content depends only on onEvent, so it is rebuilt when onEvent
                // changes, not when showSheet does.
                if (eventChanged || sheetContent === empty) {
                    sheetContent = EventDispatchLambda(onEvent, 6)
                    composer.f0(sheetContent)
                }
                val content = sheetContent as Function2<Any?, Any?, Unit>
                composer.r(false)
                ComposeSupport.showSettingsSheet(sheetState, onDismiss, content, null, composer, 0)
            }
        }
    }
}
