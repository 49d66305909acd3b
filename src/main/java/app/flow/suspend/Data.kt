/*
 * Immutable state holding loaded data, an optional Failure and a loading flag.
 */
package app.flow.suspend

import app.failure.Failure

internal data class Data(
    val data: Any?,
    val error: Failure?,
    val isLoading: Boolean,
) : SolvoLinEventsState
