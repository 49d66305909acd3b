package app.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.ResultStateHolder
import kotlinx.coroutines.flow.Flow

/** A holder for [load]'s results in the view model's scope; nothing loads before its first retry. */
fun <T> createResultStateHolder(viewModel: ViewModel, load: () -> Flow<Any?>) =
    ResultStateHolder<T>(viewModel.viewModelScope, load)
