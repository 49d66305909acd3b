package app.domain.statistics

import kotlinx.coroutines.flow.Flow

/** The signed-in user's token, blank when nobody is signed in: statistics are for signed-in users. */
fun interface StatisticsAvailability {
    operator fun invoke(): Flow<String>
}
