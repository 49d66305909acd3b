package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchState
import app.schema.TicketAvailability

// Compiled selection set of a match; each field is (name, type, alias, conditions, arguments, selections)
object MatchSelections2 {
    /**
     * Field order follows this list. Each nested object field lists its __typename entry before
     * the fragment entry for the type it names, for example "Score" for both score fields.
     * halftimeScore and totalScore share MatchScoreSelections.selections, and homeTeam and
     * awayTeam share TeamSelections.selections, so editing either shared list changes both fields
     * at once. stage and ticketInfo select their subfields inline, with no __typename entry.
     * Reading the shared lists here initializes those objects first. If one of them read this list
     * while it was itself initializing, it would see null.
     */
    val selections = listOf(
        E4.k("matchId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("date", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("time", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("week", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        E4.k("competitionId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("competitionName", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("competitionImage", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("competitionCode", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "scores", DtoSchema.scores, null, emptyList(), emptyList(),
            listOf(
                E4.k(
                    "halftimeScore", DtoSchema.score, null, emptyList(), emptyList(),
                    listOf(
                        E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                        E4.l("Score", listOf("Score"), MatchScoreSelections.selections)
                    )
                ),
                E4.k(
                    "totalScore", DtoSchema.score, null, emptyList(), emptyList(),
                    listOf(
                        E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                        E4.l("Score", listOf("Score"), MatchScoreSelections.selections)
                    )
                )
            )
        ),
        E4.k(
            "homeTeam", DtoSchema.team, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("TeamDto", listOf("TeamDto"), TeamSelections.selections)
            )
        ),
        E4.k(
            "awayTeam", DtoSchema.team, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("TeamDto", listOf("TeamDto"), TeamSelections.selections)
            )
        ),
        E4.k("matchReportFullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "stage", DtoSchema.stage, null, emptyList(), emptyList(),
            listOf(
                E4.k("name", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
            )
        ),
        E4.k("matchState", MatchState.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
        E4.k("matchDetailPageUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "venue", DtoSchema.venue, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("VenueDto", listOf("VenueDto"), ShortNameSelections.selections)
            )
        ),
        E4.k(
            "ticketInfo", DtoSchema.ticketInfo, null, emptyList(), emptyList(),
            listOf(
                E4.k("ticketingUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
                E4.k("availabilityLevel", TicketAvailability.typeDescriptor, null, emptyList(), emptyList(), emptyList())
            )
        )
    )
}
