/*
 * Converts a match between JSON and MatchDto through the Resolver in the abstract class's
 * companion object. read walks the object's names, storing each of sixteen fields in a nullable
 * local, and builds MatchDto when a name outside RESPONSE_KEYS ends the loop. write emits the same
 * sixteen names in RESPONSE_KEYS order. Plain values go through Mapping.STRING and Mapping.INT,
 * and enum-like values through ScalarTypes entries. Nested objects go through their own adapters
 * (MatchScoresAdapter, HomeTeamAdapter, AwayTeamAdapter, TeamNameAdapter, VenueAdapter), each
 * wrapped by Mapping.transform and Mapping.getEntry.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2
import app.scalars.ScalarTypes
import app.schema.MatchState

abstract class MatchDtoAdapter {

  companion object : Resolver<MatchDto> {
    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): MatchDto {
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

      // Each index maps to the name at that position in RESPONSE_KEYS; for example, 9 is homeTeam
      // and 15 is venue. Inserting a key therefore means renumbering every branch after it. Fields
      // absent from the input stay null in the result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> matchId = Mapping.STRING.resolve(reader, customScalarAdapters)
          1 -> date = Mapping.STRING.resolve(reader, customScalarAdapters)
          2 -> time = Mapping.STRING.resolve(reader, customScalarAdapters)
          3 -> week = Mapping.INT.resolve(reader, customScalarAdapters)
          4 -> competitionId = Mapping.STRING.resolve(reader, customScalarAdapters)
          5 -> competitionName = Mapping.STRING.resolve(reader, customScalarAdapters)
          6 -> competitionImage = Mapping.STRING.resolve(reader, customScalarAdapters)
          7 -> competitionCode = Mapping.STRING.resolve(reader, customScalarAdapters)
          // Scores and stage are wrapped with false, while the other nested objects use true. read
          // and write pass the same flag for each field.
          8 -> scores = Mapping.getEntry<Scores>(Mapping.transform(MatchScoresAdapter, false)).resolve(reader, customScalarAdapters)
          9 -> homeTeam =
            Mapping.getEntry<HomeTeam>(Mapping.transform(HomeTeamAdapter, true)).resolve(reader, customScalarAdapters)

          10 -> awayTeam =
            Mapping.getEntry<AwayTeamDto>(Mapping.transform(AwayTeamAdapter, true)).resolve(reader, customScalarAdapters)
          11 -> matchReportFullUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
          // The stage object is read by TeamNameAdapter, which yields a Stage holding only its
          // name.
          12 -> stage =
            Mapping.getEntry<Stage>(Mapping.transform(TeamNameAdapter, false)).resolve(reader, customScalarAdapters)
          // matchState is decoded through the MATCH_STATE scalar entry rather than as a plain
          // string.
          13 -> matchState = Mapping.getEntry<MatchState>(ScalarTypes.MATCH_STATE).resolve(reader, customScalarAdapters)
          14 -> matchDetailPageUrl = Mapping.STRING.resolve(reader, customScalarAdapters)
          15 -> venue =
            Mapping.getEntry<Venue>(Mapping.transform(VenueAdapter, true)).resolve(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments keep each value in the right field even though homeTeam, awayTeam and
      // scores are passed in a different order from the read loop.
      return MatchDto(
        matchId = matchId,
        date = date,
        time = time,
        week = week,
        competitionId = competitionId,
        competitionName = competitionName,
        competitionImage = competitionImage,
        competitionCode = competitionCode,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        scores = scores,
        matchReportFullUrl = matchReportFullUrl,
        stage = stage,
        matchState = matchState,
        matchDetailPageUrl = matchDetailPageUrl,
        venue = venue,
      )
    }

    /**
     * A name is written for every field whether or not its value is null, and the write order
     * matches RESPONSE_KEYS.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: MatchDto) {
      writer.name("matchId")
      Mapping.STRING.accept(writer, customScalarAdapters, value.matchId)
      writer.name("date")
      Mapping.STRING.accept(writer, customScalarAdapters, value.date)
      writer.name("time")
      Mapping.STRING.accept(writer, customScalarAdapters, value.time)
      writer.name("week")
      Mapping.INT.accept(writer, customScalarAdapters, value.week)
      writer.name("competitionId")
      Mapping.STRING.accept(writer, customScalarAdapters, value.competitionId)
      writer.name("competitionName")
      Mapping.STRING.accept(writer, customScalarAdapters, value.competitionName)
      writer.name("competitionImage")
      Mapping.STRING.accept(writer, customScalarAdapters, value.competitionImage)
      writer.name("competitionCode")
      Mapping.STRING.accept(writer, customScalarAdapters, value.competitionCode)
      writer.name("scores")
      Mapping.getEntry<Scores>(Mapping.transform(MatchScoresAdapter, false))
        .accept(writer, customScalarAdapters, value.scores)

      // homeTeam is written through HomeTeamAdapter, which writes __typename followed by
      // TeamAdapter's fields.
      writer.name("homeTeam")
      Mapping.getEntry<HomeTeam>(Mapping.transform(HomeTeamAdapter, true))
        .accept(writer, customScalarAdapters, value.homeTeam)

      writer.name("awayTeam")
      Mapping.getEntry<AwayTeamDto>(Mapping.transform(AwayTeamAdapter, true))
          .accept(writer, customScalarAdapters, value.awayTeam)
      writer.name("matchReportFullUrl")
      Mapping.STRING.accept(writer, customScalarAdapters, value.matchReportFullUrl)
      writer.name("stage")
      Mapping.getEntry<Stage>(Mapping.transform(TeamNameAdapter, false))
        .accept(writer, customScalarAdapters, value.stage)
      writer.name("matchState")
      Mapping.getEntry<MatchState>(ScalarTypes.MATCH_STATE).accept(writer, customScalarAdapters, value.matchState)
      writer.name("matchDetailPageUrl")
      Mapping.STRING.accept(writer, customScalarAdapters, value.matchDetailPageUrl)
      writer.name("venue")
      Mapping.getEntry<Venue>(Mapping.transform(VenueAdapter, true))
        .accept(writer, customScalarAdapters, value.venue)
    }

    /**
     * The order of this list defines the branch numbers in read, so it must stay in step with the
     * when branches.
     */
    val RESPONSE_KEYS: List<String> = Collections2.listOf(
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
    )
  }
}
