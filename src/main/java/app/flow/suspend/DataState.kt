package app.flow.suspend

import app.connection.ErrorInfo

/**
 * Result of a load that is running, has data or has failed.
 */
sealed interface Data<out T>

object LoadingState : Data<Nothing>

data class SuccessState<out T>(val data: T) : Data<T>

data class ErrorState(val error: ErrorInfo) : Data<Nothing>
