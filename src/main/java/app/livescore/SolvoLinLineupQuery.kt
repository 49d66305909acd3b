/*
 * Describes the GraphQL operation that fetches the home and away lineups for one match, in the
 * form the Apollo Kotlin runtime expects. The runtime reads the operation text, name and id from
 * the companion constants. It writes matchId as the only variable through serializeVariables and
 * parses the response into LiveLineupData with the adapter from adapter(). rootField() exposes the
 * compiled selection tree built from LiveLineupSelections for runtime features such as the
 * normalized cache.
 */
package app.livescore

import app.adapter.LiveLineupAdapter
import app.live.selections.LiveLineupSelections
import app.schema.DtoSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SolvoLinLineupQuery(
  val matchId: String,
) : Query<LiveLineupData> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named data and typed as the schema's query type, because operation results sit
   * under the data key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = DtoSchema.query
    )
    .selections(selections = LiveLineupSelections.selections)
    .build()

  /**
   * obj() adapts LiveLineupAdapter so it reads the response data as a JSON object.
   */
  override fun adapter(): Adapter<LiveLineupData> = LiveLineupAdapter.obj()

  /**
   * The caller opens and closes the enclosing variables object, and this method writes only its
   * one member.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, matchId)
  }

  /**
   * Two queries are equal exactly when their matchId strings are equal, so identical requests
   * share equality and hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SolvoLinLineupQuery) return false
    if (matchId != other.matchId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = matchId.hashCode()
    return result
  }

  override fun toString(): String = "GetSolvoLinLineupQuery(matchId=$matchId)"

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query GetSolvoLinLineupQuery(${'$'}matchId: String!) { liveLineup(matchId: ${'$'}matchId) { homeTeamLineup { __typename ...teamLineupDto } awayTeamLineup { __typename ...teamLineupDto } } }  fragment lineupPlayerDto on LineupPlayerDto { playerId firstName lastName matchName shirtNumber positionSide image substitutions { timeMin subType } cards { type } scoredGoals { timeMin } }  fragment teamLineupDto on TeamLineupDto { teamId teamName teamImage formationUsed official { playerId firstName lastName position image } substitutes { __typename ...lineupPlayerDto } players { __typename ...lineupPlayerDto } }"

    const val OPERATION_NAME: String = "GetSolvoLinLineupQuery"

    const val OPERATION_ID: String = "ed56a9722f804cc5d89259588e7c71db8450b9945e0a0817053c49c959fd0021"
  }
}
