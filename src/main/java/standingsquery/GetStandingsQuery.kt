/*
 * Describes one GraphQL query for the standings to Apollo. The client takes the operation text,
 * name and id from the companion constants. It writes the three String! variables through
 * serializeVariables and parses the response into Data through the adapter. rootField gives the
 * compiled selections that StandingsQuery holds, rooted at the query type. The instance holds only
 * the three ids, and as a data class two queries with the same ids are equal.
 */
package standingsquery

import app.model.FieldSelection
import app.schema.DtoSchema
import app.standings.StandingsQueryAdapter
import app.standings3.StandingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The standings (getStandings) of a team's competition in one tournament calendar: the selections
 * of StandingsQuery, read by StandingsQueryAdapter.
 */
data class GetStandingsQuery(
    val competitionId: String,
    val teamId: String,
    val tournamentCalendarId: String,
) : Query<Data> {
    /**
     * OPERATION_ID must change with any edit to OPERATION_DOCUMENT, or the id no longer identifies
     * this text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The selections come from StandingsQuery, so they have to match the fields that
     * OPERATION_DOCUMENT asks for.
     */
    override fun rootField(): CompiledField =
        FieldSelection("data", DtoSchema.query, null, emptyList(), emptyList(), StandingsQuery.standingsQuery)

    override fun adapter(): Adapter<Data> = StandingsQueryAdapter.obj()

    /** Each key matches a variable that OPERATION_DOCUMENT declares String!. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name is written just before its value, in the order the document declares the
        // variables.
        writer.name("competitionId")
        StringAdapter.toJson(writer, customScalarAdapters, competitionId)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
        writer.name("tournamentCalendarId")
        StringAdapter.toJson(writer, customScalarAdapters, tournamentCalendarId)
    }

    companion object {
        /** The fragments are those of GetSolvoLinStandings, whose selections StandingsQuery shares. */
        const val OPERATION_DOCUMENT: String =
            "query GetStandings(${'$'}competitionId: String!, ${'$'}teamId: String!, ${'$'}tournamentCalendarId: String!) { getStandings(competitionId: ${'$'}competitionId, teamId: ${'$'}teamId, tournamentCalendarId: ${'$'}tournamentCalendarId) { __typename ...standingsDto } }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment standingsDto on StandingsResponse { competition { competitionName competitionCode competitionImage competitionId ruleset seasons { tournamentCalendarName tournamentCalendarId divisions { divisionType divisionId groupName ranking { rank rankStatus advancement points goalsFor goalsAgainst goalDifference latestMatchResults team { __typename ...teamDto } matchesPlayed matchesWon matchesDrawn matchesLost } } } } }"

        /**
         * Must equal the name after query in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "GetStandings"

        /** SHA-256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "3432607ea02e2ce617cf845e240a6e054f663629b291afcc661692e125793eeb"
    }
}
