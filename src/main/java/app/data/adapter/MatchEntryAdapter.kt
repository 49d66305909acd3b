package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.MatchWithTicketInfoAdapter
import app.dto.ScoreAdapter
import app.dto.HomeTeamAdapter2
import app.dto.AwayTeamAdapter2
import app.dto.NameAdapter
import app.dto.VenueRefAdapter
import app.dto.TicketingInfoAdapter
import app.matchdetail.Match
import app.type.TypeAdapters

/**
 * Builds a Match from "__typename" plus the fragment MatchWithTicketInfoAdapter reads.
 */
object MatchEntryAdapter : a {
    override fun g(reader: d_2, customScalarAdapters: s): Any {
        var __typename: String? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters) as String
                else -> {
                    // Read the fragment fields from the start of the same object
                    reader.c()
                    val matchWithTicketInfo = MatchWithTicketInfoAdapter.readMatchWithTicketInfo(reader, customScalarAdapters)
                    // typename!! throws if "__typename" was not read before this branch.
                    return Match(
                        __typename = __typename!!,
                        matchWithTicketInfo = matchWithTicketInfo
                    )
                }
            }
        }
	}

    override fun x(
        writer: e_2,
        customScalarAdapters: s,
        `value`: Any
    ) {
        // The cast throws ClassCastException for anything but a Match.
        value as Match

        // "__typename" is written first, ahead of the fragment fields.
        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters, value.__typename)
        for (it in MatchWithTicketInfoAdapter.RESPONSE_NAMES) {
        }
        // Unlike g, which delegates to MatchWithTicketInfoAdapter, fields are written here one by
        // one; a field added to that fragment must also be added here or writes will omit it.
        writer.G0("matchId")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.matchId)
        writer.G0("date")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.date)
        writer.G0("time")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.time)
        writer.G0("week")
        c_2.g.x(writer, customScalarAdapters, value.matchWithTicketInfo.week)
        writer.G0("competitionId")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.competitionId)
        writer.G0("competitionName")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.competitionName)
        writer.G0("competitionImage")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.competitionImage)
        writer.G0("competitionCode")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.competitionCode)
        writer.G0("scores")
        // The wrapper is chosen per field below; change one only together with the read side in
        // MatchWithTicketInfoAdapter.
        c_2.b(
            c_2.c(ScoreAdapter, false)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.scores)
        writer.G0("homeTeam")
        c_2.b(
            c_2.c(HomeTeamAdapter2, true)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.homeTeam)
        writer.G0("awayTeam")
        c_2.b(
            c_2.c(AwayTeamAdapter2, true)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.awayTeam)
        writer.G0("matchReportFullUrl")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.matchReportFullUrl)
        writer.G0("stage")
        c_2.b(
            c_2.c(NameAdapter, false)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.stage)
        writer.G0("matchState")
        c_2.b(
            TypeAdapters.MATCH_STATE
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.matchState)
        writer.G0("matchDetailPageUrl")
        c_2.f.x(writer, customScalarAdapters, value.matchWithTicketInfo.matchDetailPageUrl)
        writer.G0("venue")
        c_2.b(
            c_2.c(VenueRefAdapter, true)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.venue)
        writer.G0("ticketInfo")
        c_2.b(
            c_2.c(TicketingInfoAdapter, false)
        ).x(writer, customScalarAdapters, value.matchWithTicketInfo.ticketInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
