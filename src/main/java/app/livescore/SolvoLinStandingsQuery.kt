/*
 * Defines the GraphQL operation that fetches live standings for the competition of one match, for
 * use with Apollo Kotlin. Requests send the document, name and id held in the companion object,
 * with matchId written as the single variable. LiveStandingsAdapter parses responses into
 * LiveStandingsData. rootField() supplies the compiled selections from LiveStandingsSelections.
 */
package app.livescore

import app.adapter.LiveStandingsAdapter
import app.live.selections.LiveStandingsSelections
import app.schema.DtoSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SolvoLinStandingsQuery(
  val matchId: String,
) : Query<LiveStandingsData> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a field named data, of the schema query type and carrying the standings selections,
   * which mirrors the top-level data object of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = DtoSchema.query
    )
    .selections(selections = LiveStandingsSelections.selections)
    .build()

  override fun adapter(): Adapter<LiveStandingsData> = LiveStandingsAdapter.obj()

  /**
   * Only matchId is written, matching the single String! variable declared in OPERATION_DOCUMENT,
   * and the caller wraps it in the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, matchId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SolvoLinStandingsQuery) return false
    if (matchId != other.matchId) return false
    return true
  }

  /**
   * The hash depends on matchId alone, consistent with equals comparing only that field.
   */
  override fun hashCode(): Int {
    var result = matchId.hashCode()
    return result
  }

  override fun toString(): String = "GetSolvoLinStandingsQuery(matchId=$matchId)"

  companion object {
    /**
     * The document applies the standingsDto fragment to liveStandings, which nests teamDto for
     * each ranking entry's team. Changing this text means the selections and the adapter must be
     * kept in step with the new shape.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetSolvoLinStandings(${'$'}matchId: String!) { liveStandings(matchId: ${'$'}matchId) { __typename ...standingsDto } }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment standingsDto on StandingsResponse { competition { competitionName competitionCode competitionImage competitionId ruleset seasons { tournamentCalendarName tournamentCalendarId divisions { divisionType divisionId groupName ranking { rank rankStatus advancement points goalsFor goalsAgainst goalDifference latestMatchResults team { __typename ...teamDto } matchesPlayed matchesWon matchesDrawn matchesLost } } } } }"

    const val OPERATION_NAME: String = "GetSolvoLinStandings"

    const val OPERATION_ID: String = "8b5052c0f2975777f715bb4a874ff140d5739f9aa7dfc225c5ea6a6d10674f98"
  }
}
