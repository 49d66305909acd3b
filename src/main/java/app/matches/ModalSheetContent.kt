/*
 * Picks what the modal sheet column shows from the content state. Loaded content goes to the
 * filter sheet renderer together with a dismiss action. Loading shows an indicator. A failure
 * shows an error section that carries the error's text.
 */
package app.matches

import R.U1_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.match.ui.SheetDismissAction
import app.rbl.filter.ContentState
import app.rbl.filter.FailedContent
import app.rbl.filter.LoadedContent
import app.rbl.filter.Loading
import app.ui.util3.showFilterSheetContent
import app.ui2.ErrorSection
import app.ui2.LoadingIndicator
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.ModalSheetContent(
    screen: ContentState,
    scope: CoroutineScope,
    repository: U1_2,
    onClick: () -> Unit,
    content: (Any?) -> Unit,
) {
    when (screen) {
        is LoadedContent<*> -> {
            // Keyed on scope, repository and onClick, so the dismiss action keeps its identity
            // across recompositions until one of them changes.
            val dismiss = remember(scope, repository, onClick) { SheetDismissAction(scope, repository, onClick, 1) }
            showFilterSheetContent(screen, dismiss, content)
        }

        Loading -> LoadingIndicator()
        is FailedContent -> ErrorSection("Failed to fetch MatchPlanFilter data", screen.error.toString())
    }
}
