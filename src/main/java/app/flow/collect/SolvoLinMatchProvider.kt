/*
 * Exposes live-ticker data as flows: one stream reduces the start page match to either a live
 * match or a NoLiveMatch marker, and the other turns a loaded game week into the single requested
 * match paired with its competition.
 */
package app.flow.collect

import kotlinx.coroutines.flow.map
import app.club.model.MatchStatus
import app.news2.NewsRepositoryImpl
import app.news.category.Section
import app.news.NoLiveMatch
import app.category.Category
import app.club.model.GameWeekMatchWithCompetition
import app.connection.ConnectionClosed
import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ErrorInfo
import app.repository.LiveTickerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SolvoLinMatchProvider(
    private val solvoLinRepository: LiveTickerRepository,
) {
    /** The live match of a news section's category, or NoLiveMatch when its match is not live. */
    fun matches(section: Section?): Flow<Any> {
        val category = section?.category
        // A null section or category gives a null region, because the safe call skips toRegion.
        val region = with(NewsRepositoryImpl) { category?.toRegion() }
        // The flag is true only for the top-news category; a null section passes false.
        return solvoLinRepository.startpageMatch(region, category == Category.TOP_NEWS)
            .map { match -> match?.takeIf { it.matchState == MatchStatus.Live } ?: NoLiveMatch }
    }

    /**
     * A null id is loaded as an empty string, but the match lookup below still compares against
     * the original, possibly null, id.
     */
    fun getMatch(matchId: String?): Flow<Any?> =
        solvoLinRepository.loadGameWeek(matchId.orEmpty()).transform {
            when (it) {
                is ConnectionClosed, is ConnectionInit -> {
                    emit(it)
                }
                is ConnectionOpen -> {
                    val competition = it.data.competitionCode
                    val match = it.data.matches.flatMap { it.matches }.firstOrNull { it.matchId == matchId }
                    // Both competition code and match are required; otherwise the open state is
                    // replaced by a closed error state.
                    val state = if (competition != null && match != null) {
                        ConnectionOpen(GameWeekMatchWithCompetition(
                            competition,
                            match
                        ))
                    } else {
                        ConnectionClosed(ErrorInfo("SolvoLinMatch not found!"))
                    }
                    emit(state)
                }
            }
        }
}
