/*
 * StateDefaults state that carries only the Failure that caused it.
 */
package app.flow.suspend

import app.failure.Failure

internal data class Error(
    val reason: Failure,
) : StateDefaults
