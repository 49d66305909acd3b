package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable

/**
 * The floating slot shows with the bottom bar.
 */
@Composable
fun MainFloatingButton(visibleState: MutableTransitionState<Boolean>, content: @Composable () -> Unit) {
    AnimatedVisibility(visibleState = visibleState) {
        content()
    }
}
