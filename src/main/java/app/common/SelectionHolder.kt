package app.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/** A view model's current selection, as [selection] gives it for the view model. */
fun <T> selectionHolder(owner: ViewModel, selection: ViewModel.() -> Flow<T>) = SelectionHolder(owner.selection())

class SelectionHolder<T>(val state: Flow<T>)
