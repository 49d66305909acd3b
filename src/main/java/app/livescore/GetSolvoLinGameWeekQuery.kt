/*
 * Describes the GraphQL query for the matchday around one match: the week and competition details,
 * plus matches grouped by date with their teams, scores and current period. The only variable
 * comes from serializeVariables, and the reply is decoded through adapter() into LiveMatchdayData.
 * Equality and hashing depend on matchId alone, so two instances for the same match are
 * interchangeable as map or set keys.
 */
package app.livescore

import app.live.selections.LiveMatchdaySelections
import app.adapter.LiveMatchdayAdapter
import app.model.FieldSelection
import app.schema.DtoSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetSolvoLinGameWeekQuery(
    val matchId: String,
) : Query<LiveMatchdayData> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<LiveMatchdayData> {
        // Wraps LiveMatchdayAdapter as an object adapter with the buffered flag set to false.
        return LiveMatchdayAdapter.obj(false)
    }

    // Query document
    override fun document(): String {
        // Each item in matches selects the matchesByDateDto fragment, which nests a list of games
        // with home and away teams, total and halftime scores. Each Match in this package
        // therefore holds one date group, not a single game.
        return "query GetSolvoLinGameWeekQuery(\$matchId: String!) { liveMatchday(matchId: \$matchId) { week competitionName competitionCode competitionImage matches { __typename ...matchesByDateDto } } }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment scoreDto on Score { home away }  fragment matchesByDateDto on MatchesByDateDto { date matches { matchId matchStart matchStatus matchTime homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } scores { totalScore { __typename ...scoreDto } halftimeScore { __typename ...scoreDto } } currentPeriodId } }"
    }

    // Operation id
    override fun id(): String {
        return "f78c107c434a3dbafc61b56cd6b185e681e6eed0d6c8f7bed807f7347bfe5826"
    }

    // Root field with the selections of the response
    override fun rootField(): CompiledField {
        // Uses DtoSchema.query as the root type and LiveMatchdaySelections for the nested fields,
        // which need to track the document text.
        return FieldSelection(
            "data",
            DtoSchema.query,
            null,
            emptyList(),
            emptyList(),
            LiveMatchdaySelections.selections,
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
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes matchId as the only variable, and its name must equal $matchId in the document.
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, matchId)
    }

    override fun toString(): String {
        return "GetSolvoLinGameWeekQuery(matchId=$matchId)"
    }
}
