/*
 * Describes the MatchPlans GraphQL operation for one tournament calendar and one team. getGroup
 * supplies the document text and apply writes its two variables. getOptions and getDescriptor give
 * the selection tree and adapter used to read the response. The document, the variable names
 * written in apply and the shared selections must stay consistent with each other.
 */
package app.matchdetail

import app.adapter.DataAdapter
import app.json.JsonWriter
import app.model.Definition
import app.model.FieldSelection
import app.model.STRING
import app.model.StoreContext
import app.data.adapter.MatchPlansAdapter
import app.matchpage.query.MatchPlansSelections
import app.schema.DtoSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj

data class MatchPlansQuery(
    val tournamentCalendarName: String,
    val rblTeamId: String
) : Definition {
    override fun name(): String = "MatchPlans"

    /**
     * The \$ escapes stop Kotlin string templating, so the GraphQL variable markers stay literal.
     * rblTeamId feeds the teamId argument, and each match is read through the matchWithTicketInfo
     * fragment, which nests the scoreDto, teamDto and venueDto fragments.
     */
    override fun getGroup(): String =
        "query MatchPlans(\$tournamentCalendarName: String!, \$rblTeamId: String!) { matchPlans(tournamentCalendarName: \$tournamentCalendarName, teamId: \$rblTeamId) { matches { __typename ...matchWithTicketInfo } } }  fragment scoreDto on Score { home away }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment venueDto on VenueDto { shortName }  fragment matchWithTicketInfo on MatchWithTicketInfo { matchId date time week competitionId competitionName competitionImage competitionCode scores { halftimeScore { __typename ...scoreDto } totalScore { __typename ...scoreDto } } homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } matchReportFullUrl stage { name } matchState matchDetailPageUrl venue { __typename ...venueDto } ticketInfo { ticketingUrl availabilityLevel } }"

    override fun getLabel(): String =
        "7685c9f4932f1b44a3ce9428a687a565f69a12fda0e3e7f1a9416d503657ef6b"

    /**
     * The root field is "data", typed DtoSchema.query. Its children come from
     * MatchPlansSelections.matchPlanSelections, so those selections must cover the fields
     * requested in getGroup's document.
     */
    override fun getOptions(): CompiledField {
        return FieldSelection(
            "data",
            DtoSchema.query,
            null,
            emptyList(),
            emptyList(),
            MatchPlansSelections.matchPlanSelections
        )
    }

    override fun getDescriptor(): DataAdapter = MatchPlansAdapter.obj(false)

    override fun apply(writer: JsonWriter, customScalarAdapters: StoreContext) {
        // The names written here must match the variable names declared in the document. Each name is
        // written before its value.
        writer.name("tournamentCalendarName")
        // Both values are non-null Strings, matching the String! declarations, and they are
        // written in the same order as declared.
        STRING.accept(writer, customScalarAdapters, tournamentCalendarName)
        writer.name("rblTeamId")
        STRING.accept(writer, customScalarAdapters, rblTeamId)
    }

}
