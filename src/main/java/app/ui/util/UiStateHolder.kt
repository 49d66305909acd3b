package app.ui.util

/** Hands a view model what it loads from: [state]. */
interface UiStateHolder<T> {
    val state: T
}
