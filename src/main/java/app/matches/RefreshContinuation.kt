/*
 * A suspending function whose only step is calling b on the given repository.
 */
package app.matches

import R.U1_2

internal suspend fun RefreshContinuation(repository: U1_2) {
    repository.b()
}
