package app.rbl.filter

/** The filter's own state: loading (LiveMatchState), loaded (SuccessViewState) or failed. */
sealed interface ViewState

object LiveMatchState : ViewState

/** What the filter sheet shows. */
sealed interface UiState<out T>

object LoadingState : UiState<Nothing>

object ErrorState : UiState<Nothing>

data class LoadedState<T>(val data: T) : UiState<T>

/** What the filter sheet sends to FilterViewModel. */
sealed interface DialogEvent

/** Back to loading, until the selection is loaded again. */
object ReloadEvent : DialogEvent
