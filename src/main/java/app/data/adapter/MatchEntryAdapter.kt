/*
 * Converts a match object. The read side takes __typename, then reparses the same object through
 * MatchWithTicketInfoAdapter.readMatchWithTicketInfo and pairs the two in Match. The write side
 * emits __typename and then every matchWithTicketInfo field inline instead of delegating. The two
 * directions therefore share no field list: a field added to the fragment is read but not written
 * until toJson names it too. rewind assumes the caller passed a reader that can return to the
 * start of the object.
 */
package app.data.adapter

import app.dto.MatchWithTicketInfoAdapter
import app.dto.MatchScoresAdapter
import app.dto.HomeTeamAdapter
import app.dto.AwayTeamAdapter
import app.dto.TeamNameAdapter
import app.dto.VenueAdapter
import app.dto.TicketInfoAdapter
import app.matchdetail.Match
import app.scalars.ScalarTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchEntryAdapter : Adapter<Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename is kept from this pass; the fragment reader then sees the whole
                // object again, including this key, after the rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // Read the fragment fields from the start of the same object
                    reader.rewind()
                    val matchWithTicketInfo = MatchWithTicketInfoAdapter.readMatchWithTicketInfo(reader, customScalarAdapters)
                    // If the loop ends before __typename was read, the variable is still null and
                    // the !! throws NullPointerException.
                    return Match(
                        __typename = __typename!!,
                        matchWithTicketInfo = matchWithTicketInfo
                    )
                }
            }
        }
	}

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Match
    ) {
        value as Match

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        for (it in MatchWithTicketInfoAdapter.RESPONSE_NAMES) {
        }
        // Seventeen fields follow __typename in this fixed order. Each nullable adapter writes
        // JSON null for a null value, so every key appears in the output even when the match lacks
        // that data.
        writer.name("matchId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.matchId)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.date)
        writer.name("time")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.time)
        writer.name("week")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.week)
        writer.name("competitionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.competitionId)
        writer.name("competitionName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.competitionName)
        writer.name("competitionImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.competitionImage)
        writer.name("competitionCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.competitionCode)
        writer.name("scores")
        // scores, stage and ticketInfo use obj(false), while homeTeam, awayTeam and venue use the
        // buffered obj(true). Keep each flag as it stands when editing a line.
        MatchScoresAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.scores)
        writer.name("homeTeam")
        HomeTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.homeTeam)
        writer.name("awayTeam")
        AwayTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.awayTeam)
        writer.name("matchReportFullUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.matchReportFullUrl)
        writer.name("stage")
        // stage is written through TeamNameAdapter, so its value must have the type that adapter
        // accepts.
        TeamNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.stage)
        writer.name("matchState")
        // matchState goes through the custom scalar adapter in ScalarTypes.MATCH_STATE, not a
        // built-in string adapter.
        ScalarTypes.MATCH_STATE.nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.matchState)
        writer.name("matchDetailPageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchWithTicketInfo.matchDetailPageUrl)
        writer.name("venue")
        VenueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.venue)
        writer.name("ticketInfo")
        TicketInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchWithTicketInfo.ticketInfo)
    }

    /**
     * With only __typename listed, index 0 reads it and the first other result hands control to
     * the fragment reader.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
