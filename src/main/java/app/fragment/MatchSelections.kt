/*
 * Builds the compiled selection set for a match fragment: plain fields for ids, date, time, week
 * and competition details, plus nested objects for scores, teams, stage and venue. Each nested
 * object that names a fragment selects a non-null __typename next to an inline fragment with one
 * possible type. So the reused lists from MatchScoreSelections, TeamSelections or
 * ShortNameSelections apply only when that __typename is Score, TeamDto or VenueDto. CtaSelections
 * embeds this whole list for its matchMetadata field.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchState
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * FIELDS is built once, when the object is first accessed, and that same list instance is handed
 * to every fragment that embeds it.
 */
public object MatchSelections {
  /**
   * scores is a plain object whose halftimeScore and totalScore children share one Score fragment
   * selection, and homeTeam and awayTeam likewise share one TeamDto selection, so editing a shared
   * list changes both children at once. stage has no fragment and selects only its name. week uses
   * the int type, and matchState is typed by the MatchState descriptor.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchId",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "date",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "time",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "week",
          type = CoreSchema.intType
      ).build(),
      CompiledField.Builder(
          name = "competitionId",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "competitionName",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "competitionImage",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "competitionCode",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "scores",
          type = DtoSchema.scores
      ).selections(listOf(
          CompiledField.Builder(
              name = "halftimeScore",
              type = DtoSchema.score
          ).selections(listOf(
              CompiledField.Builder(
                  name = "__typename",
                  type = CoreSchema.stringType.notNull()
              ).build(),
              CompiledFragment.Builder(
                  typeCondition = "Score",
                  possibleTypes = listOf("Score")
              ).selections(MatchScoreSelections.selections).build()
          )).build(),
          CompiledField.Builder(
              name = "totalScore",
              type = DtoSchema.score
          ).selections(listOf(
              CompiledField.Builder(
                  name = "__typename",
                  type = CoreSchema.stringType.notNull()
              ).build(),
              CompiledFragment.Builder(
                  typeCondition = "Score",
                  possibleTypes = listOf("Score")
              ).selections(MatchScoreSelections.selections).build()
          )).build()
      )).build(),
      CompiledField.Builder(
          name = "homeTeam",
          type = DtoSchema.team
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "TeamDto",
              possibleTypes = listOf("TeamDto")
          ).selections(TeamSelections.selections).build()
      )).build(),
      CompiledField.Builder(
          name = "awayTeam",
          type = DtoSchema.team
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "TeamDto",
              possibleTypes = listOf("TeamDto")
          ).selections(TeamSelections.selections).build()
      )).build(),
      CompiledField.Builder(
          name = "matchReportFullUrl",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "stage",
          type = DtoSchema.stage
      ).selections(listOf(
          CompiledField.Builder(
              name = "name",
              type = CoreSchema.stringType
          ).build()
      )).build(),
      CompiledField.Builder(
          name = "matchState",
          type = MatchState.typeDescriptor
      ).build(),
      CompiledField.Builder(
          name = "matchDetailPageUrl",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "venue",
          type = DtoSchema.venue
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "VenueDto",
              possibleTypes = listOf("VenueDto")
          ).selections(ShortNameSelections.selections).build()
      )).build()
  )
}
