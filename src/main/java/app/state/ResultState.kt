package app.state

import app.connection.ErrorInfo

/** The latest result of a source that ResultStateHolder loads. */
sealed interface ResultState<out T> {
    data object Loading : ResultState<Nothing>

    data class Data<out T>(val data: T) : ResultState<T>

    data class ErrorState(val error: ErrorInfo) : ResultState<Nothing>
}
