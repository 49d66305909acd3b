/*
 * Wraps one live events repository and exposes it as a plain field through @JvmField, so Java
 * callers read it without a getter.
 */
package app.paging

import app.solvolin.repository.LiveEventsRepository

class SolvoLinHolder(
    solvoLinLiveEventsRepository: LiveEventsRepository,
    variant: Int,
) {
    @JvmField
    val repository: LiveEventsRepository

    init {
        // Every variant keeps the given repository
        when (variant) {
            1 -> repository = solvoLinLiveEventsRepository
            else -> repository = solvoLinLiveEventsRepository
        }
    }
}
