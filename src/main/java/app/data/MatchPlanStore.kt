package app.data

import app.dto.toMatch
import app.match2.MatchPlan
import app.apollo.ApolloClientHolder
import app.matchdetail.MatchPlansData
import app.matchdetail.MatchPlansQueryCoroutine
import com.apollographql.apollo3.api.ApolloResponse

/** The match plans of the club's teams (MatchPlansQuery) as the app's MatchPlan. */
class MatchPlanStore(holder: ApolloClientHolder) {
    val api = MatchPlansApi(holder)

    /** The plan's matches; with a [competitionId], only that competition's. */
    fun toMatchPlans(response: Any, competitionId: String?): MatchPlan {
        val data = (response as ApolloResponse<*>).data as? MatchPlansData
        val matches = data?.matchPlans?.matches.orEmpty().mapNotNull { it?.matchWithTicketInfo?.toMatch() }
        return MatchPlan(matches.filter { competitionId == null || it.competitionId == competitionId })
    }
}

class MatchPlansApi(private val holder: ApolloClientHolder) {
    suspend fun matchPlans(tournamentCalendarName: String, rblTeamId: String): Any =
        MatchPlansQueryCoroutine(holder, tournamentCalendarName, rblTeamId)
}
