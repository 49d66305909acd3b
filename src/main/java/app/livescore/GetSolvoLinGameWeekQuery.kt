package app.livescore

import app.live.selections.LiveMatchdaySelections
import app.adapter.LiveMatchdayAdapter
import app.schema.DtoSchema

/**
 * The query asks liveMatchday for this matchId. Equality and hash use matchId only.
 */
class GetSolvoLinGameWeekQuery(
    val matchId: String,
) : E4.J_2 {
    // Adapter that reads the response data
    override fun b(): Ac.D_2 {
        return E4.c_2.c(LiveMatchdayAdapter, false)
    }

    // Query document
    override fun d(): String {
        // Here the operation name keeps the Query suffix, and name() must keep matching it.
        // Matches come grouped by date through matchesByDateDto.
        return "query GetSolvoLinGameWeekQuery(\$matchId: String!) { liveMatchday(matchId: \$matchId) { week competitionName competitionCode competitionImage matches { __typename ...matchesByDateDto } } }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment scoreDto on Score { home away }  fragment matchesByDateDto on MatchesByDateDto { date matches { matchId matchStart matchStatus matchTime homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } scores { totalScore { __typename ...scoreDto } halftimeScore { __typename ...scoreDto } } currentPeriodId } }"
    }

    // Operation id
    override fun c(): String {
        return "f78c107c434a3dbafc61b56cd6b185e681e6eed0d6c8f7bed807f7347bfe5826"
    }

    // Root field with the selections of the response
    override fun a(): E4.k {
        return E4.k(
            "data",
            DtoSchema.query,
            null,
            emptyList(),
            emptyList(),
            LiveMatchdaySelections.liveMatchdaySelections,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSolvoLinGameWeekQuery) {
            return false
        }
        if (matchId != other.matchId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun name(): String {
        return "GetSolvoLinGameWeekQuery"
    }

    // Writes the query variables
    override fun e(
        writer: I4.e_2,
        customScalarAdapters: E4.s,
    ) {
        // The key must match the $matchId variable declared in the document.
        writer.G0("matchId")
        E4.c_2.a.x(writer, customScalarAdapters, matchId)
    }

    override fun toString(): String {
        return "GetSolvoLinGameWeekQuery(matchId=$matchId)"
    }
}
