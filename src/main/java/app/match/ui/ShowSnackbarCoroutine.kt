/*
 * Suspending block that shows the stored message on the stored snackbar host; its CoroutineScope
 * argument is not used.
 */
package app.match.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}
