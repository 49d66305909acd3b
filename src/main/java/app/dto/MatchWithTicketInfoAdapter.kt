/*
 * Builds a MatchWithTicketInfo from JSON and provides reading only. readMatchWithTicketInfo starts
 * every field at null and walks the object's names through reader.selectName. Each matched index
 * is routed to a scalar mapping, to the MATCH_STATE custom scalar, or to a nested adapter wrapped
 * by Mapping.transform and Mapping.getEntry. Fields that never appear stay null, and the match is
 * built once the loop exits.
 */
package app.dto

import app.json.JsonReader
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.MatchState
import app.scalars.ScalarTypes
import app.ui.content.Collections2

abstract class MatchWithTicketInfoAdapter : Resolver<MatchWithTicketInfo> {

    companion object {
        /**
         * The positions in this list are the indices the when statement switches on. Inserting or
         * reordering a name without renumbering the branches would send values into the wrong
         * fields. For example, "week" sits at index 3 and is read with Mapping.INT, while "scores"
         * sits at index 8 and goes to MatchScoresAdapter.
         */
        val RESPONSE_NAMES = Collections2.listOf(
            "matchId",
            "date",
            "time",
            "week",
            "competitionId",
            "competitionName",
            "competitionImage",
            "competitionCode",
            "scores",
            "homeTeam",
            "awayTeam",
            "matchReportFullUrl",
            "stage",
            "matchState",
            "matchDetailPageUrl",
            "venue",
            "ticketInfo"
        )

        fun readMatchWithTicketInfo(reader: JsonReader, customScalarAdapters: StoreContext): MatchWithTicketInfo {
            // Every field defaults to null, so a response that omits any of them still yields a
            // match; no field is required here.
            var matchId: String? = null
            var date: String? = null
            var time: String? = null
            var week: Int? = null
            var competitionId: String? = null
            var competitionName: String? = null
            var competitionImage: String? = null
            var competitionCode: String? = null
            var scores: Scores? = null
            var homeTeam: HomeTeam? = null
            var awayTeam: AwayTeamDto? = null
            var matchReportFullUrl: String? = null
            var stage: Stage? = null
            var matchState: MatchState? = null
            var matchDetailPageUrl: String? = null
            var venue: Venue? = null
            var ticketInfo: TicketInfo? = null

            // Each pass handles one selected name. Any result outside 0 to 16 falls to else and
            // ends the loop, after which no further names are examined.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain scalars go through Mapping.STRING or Mapping.INT. Objects go through
                    // Mapping.getEntry(Mapping.transform(adapter, flag)), with the flag true for
                    // homeTeam, awayTeam and venue and false for scores, stage and ticketInfo.
                    // matchState uses the MATCH_STATE scalar from ScalarTypes.
                    0 -> matchId = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    1 -> date = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    2 -> time = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    3 -> week = Mapping.INT.resolve(reader, customScalarAdapters) as Int?
                    4 -> competitionId = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    5 -> competitionName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    6 -> competitionImage = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    7 -> competitionCode = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    8 -> scores =
                        Mapping.getEntry(Mapping.transform(MatchScoresAdapter, false)).resolve(reader, customScalarAdapters) as Scores?
                    9 -> homeTeam =
                        Mapping.getEntry(Mapping.transform(HomeTeamAdapter, true)).resolve(reader, customScalarAdapters) as HomeTeam?
                    10 -> awayTeam =
                        Mapping.getEntry(Mapping.transform(AwayTeamAdapter, true)).resolve(reader, customScalarAdapters) as AwayTeamDto?
                    11 -> matchReportFullUrl = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    12 -> stage =
                        Mapping.getEntry(Mapping.transform(TeamNameAdapter, false)).resolve(reader, customScalarAdapters) as Stage?
                    13 -> matchState = Mapping.getEntry(ScalarTypes.MATCH_STATE).resolve(reader, customScalarAdapters) as MatchState?
                    14 -> matchDetailPageUrl = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                    15 -> venue =
                        Mapping.getEntry(Mapping.transform(VenueAdapter, true)).resolve(reader, customScalarAdapters) as Venue?
                    16 -> ticketInfo =
                        Mapping.getEntry(Mapping.transform(TicketInfoAdapter, false)).resolve(reader, customScalarAdapters) as TicketInfo?
                    else -> break
                }
            }

            // Arguments are passed by position in the same order as RESPONSE_NAMES. Swapping two
            // same-typed values, such as date and time, would still compile.
            return MatchWithTicketInfo(
                matchId,
                date,
                time,
                week,
                competitionId,
                competitionName,
                competitionImage,
                competitionCode,
                scores,
                homeTeam,
                awayTeam,
                matchReportFullUrl,
                stage,
                matchState,
                matchDetailPageUrl,
                venue,
                ticketInfo
            )
        }
    }
}
