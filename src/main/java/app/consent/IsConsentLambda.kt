/*
 * Predicate that reports whether a consent UI state is finished, meaning ConsentDone or
 * ConsentClosed.
 */
package app.consent

import app.state.ConsentClosed
import app.state.ConsentDone
import app.state.ConsentUiState

class IsConsentLambda : suspend (ConsentUiState) -> Boolean {

  override suspend fun invoke(state: ConsentUiState): Boolean = state == ConsentDone || state == ConsentClosed
}
