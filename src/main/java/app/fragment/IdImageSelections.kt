/*
 * Describes the compiled selections for a fragment holding only an id string and an image object.
 * The image carries a non-null __typename and pulls in ImageSelections.FIELDS through an inline
 * fragment conditioned on ImageDto, its only listed possible type.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object IdImageSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = CoreSchema.image
      ).selections(listOf(
          CompiledField.Builder(
              name = "__typename",
              type = CoreSchema.stringType.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "ImageDto",
              possibleTypes = listOf("ImageDto")
          ).selections(ImageSelections.FIELDS).build()
      )).build()
  )
}
