/*
 * Describes a single parameterless GraphQL query that fetches the tree of grouped teams, their
 * competitions and those competitions' calendars. The Definition methods supply its fixed
 * identifier, its query text, its root field selection and its response adapter.
 */
package app.tournament

import app.adapter.DataAdapter
import app.json.JsonWriter
import app.model.Definition
import app.model.FieldSelection
import app.model.StoreContext
import app.schema.DtoSchema
import app.tournament2.TournamentFields
import app.ui.content.Absent
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import tournament.graphql.TournamentCalendarsAdapter

class GetTournamentCalendarsQuery : Definition {
    override fun getLabel(): String {
        // Fixed 64-character hash
        return "dba5ee2b244a65e358122cec3c7ba7d140397e125bc05d1cc34572dcf53b906f"
    }

    override fun getGroup(): String {
        return "query GetTournamentCalendars { getTournamentCalendars { rblTeams { groupName teams { id name availableTournamentCalendarNames competitions { id name code type image tournamentCalendars { id name startDate endDate active } } } } } }"
    }

    /**
     * Writes nothing, because the query takes no variables.
     */
    override fun apply(writer: JsonWriter, customScalarAdapters: StoreContext) = Unit

    /**
     * The root selection is named data and has no alias, condition or arguments; its children come
     * from TournamentFields.queryFields.
     */
    override fun getOptions(): CompiledField {
        return FieldSelection(
            name = "data",
            type = DtoSchema.query,
            alias = null,
            condition = Absent.EMPTY,
            arguments = Absent.EMPTY,
            selections = TournamentFields.queryFields
        )
    }

    override fun getDescriptor(): DataAdapter = TournamentCalendarsAdapter.obj(false)
    override fun name(): String = "GetTournamentCalendars"

    /**
     * Every instance equals every other and shares one hash code, since the query carries no
     * fields.
     */
    override fun equals(other: Any?): Boolean = other != null && (other.javaClass == GetTournamentCalendarsQuery::class.java)
    override fun hashCode(): Int = GetTournamentCalendarsQuery::class.hashCode()
}
