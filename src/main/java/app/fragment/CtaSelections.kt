/*
 * Declares the compiled selection set for a call-to-action fragment: four string fields and three
 * object fields. ctaLink and matchMetadata each select a non-null __typename and an inline
 * fragment with a single possible type. As a result, LinkSelections.FIELDS or
 * MatchSelections.FIELDS apply only when the returned __typename is LinkDto or MatchDto.
 * ticketInfo instead lists its three fields directly, with availabilityLevel typed by the
 * TicketAvailability descriptor.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchSchema
import app.schema.TicketAvailability
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CtaSelections {
  /**
   * Nested fragments are included by reference to their FIELDS lists, so a change to
   * LinkSelections or MatchSelections also changes what this fragment selects.
   */
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "matchId",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "ctaLabel",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "ctaLink",
          type = CoreSchema.link
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "LinkDto",
              possibleTypes = listOf("LinkDto")
          ).selections(LinkSelections.FIELDS).build()
      )).build(),
      CompiledField.Builder(
          name = "ticketInfo",
          type = DtoSchema.ticketInfo
      ).selections(listOf(
          CompiledField.Builder(
              name = "ticketingUrl",
              type = CoreSchema.stringType
          ).build(),
          CompiledField.Builder(
              name = "availabilityLevel",
              type = TicketAvailability.typeDescriptor
          ).build(),
          CompiledField.Builder(
              name = "matchDescription",
              type = CoreSchema.stringType
          ).build()
      )).build(),
      CompiledField.Builder(
          name = "matchMetadata",
          type = MatchSchema.matchDto
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "MatchDto",
              possibleTypes = listOf("MatchDto")
          ).selections(MatchSelections.FIELDS).build()
      )).build()
  )
}
