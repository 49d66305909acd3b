package app.flow

import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/** The first answer of a source: its data, or null when it failed. */
fun <T> Flow<ConnectionState<T>>.firstData(): Flow<T?> =
    filterNot { it == ConnectionInit }.take(1).map { (it as? ConnectionOpen)?.data }
