/*
 * Lists the fields fetched for one match: schedule data, competition data, scores, both teams,
 * stage, state, venue and ticket info. Nested objects are filled in two ways. scores, homeTeam,
 * awayTeam and venue select __typename plus a fragment built with Apollo's
 * CompiledFragment.Builder over another object's selections list. stage and ticketInfo list their
 * fields directly. Because the fragments point at MatchScoreSelections, TeamSelections and
 * ShortNameSelections, a change in any of those lists changes the shape fetched here.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchState
import app.schema.TicketAvailability
import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

// Compiled selection set of a match; each field is (name, type, alias, conditions, arguments, selections)
object MatchSelections2 {
    /**
     * Every entry leaves alias, conditions and arguments as null or empty, so only the name, type
     * and sub-selections vary. halftimeScore and totalScore both point at MatchScoreSelections, so
     * each yields home and away, and homeTeam and awayTeam both yield the TeamSelections fields.
     * Each fragment names its type condition as its only possible type, for example Score with
     * listOf("Score"), and __typename is selected beside it so a returned object can be matched
     * against that type. matchState and availabilityLevel take their types from the typeDescriptor
     * of MatchState and TicketAvailability rather than from CoreSchema or DtoSchema.
     */
    val selections = listOf(
        FieldSelection("matchId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("date", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("time", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("week", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("competitionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("competitionName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("competitionImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("competitionCode", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "scores", DtoSchema.scores, null, emptyList(), emptyList(),
            listOf(
                FieldSelection(
                    "halftimeScore", DtoSchema.score, null, emptyList(), emptyList(),
                    listOf(
                        FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment.Builder("Score", listOf("Score")).selections(MatchScoreSelections.selections).build()
                    )
                ),
                FieldSelection(
                    "totalScore", DtoSchema.score, null, emptyList(), emptyList(),
                    listOf(
                        FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment.Builder("Score", listOf("Score")).selections(MatchScoreSelections.selections).build()
                    )
                )
            )
        ),
        FieldSelection(
            "homeTeam", DtoSchema.team, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("TeamDto", listOf("TeamDto")).selections(TeamSelections.selections).build()
            )
        ),
        FieldSelection(
            "awayTeam", DtoSchema.team, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("TeamDto", listOf("TeamDto")).selections(TeamSelections.selections).build()
            )
        ),
        FieldSelection("matchReportFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "stage", DtoSchema.stage, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("name", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
            )
        ),
        FieldSelection("matchState", MatchState.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("matchDetailPageUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "venue", DtoSchema.venue, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("VenueDto", listOf("VenueDto")).selections(ShortNameSelections.selections).build()
            )
        ),
        FieldSelection(
            "ticketInfo", DtoSchema.ticketInfo, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("ticketingUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                FieldSelection("availabilityLevel", TicketAvailability.typeDescriptor, null, emptyList(), emptyList(), emptyList())
            )
        )
    )
}
