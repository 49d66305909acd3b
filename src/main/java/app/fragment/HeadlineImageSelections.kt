/*
 * Describes the compiled selections for a fragment with id, text and headline strings and an image
 * object. The image selection pairs a non-null __typename with an inline ImageDto fragment, so the
 * fields from ImageSelections.FIELDS apply only when the image's __typename is ImageDto.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object HeadlineImageSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "text",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "headline",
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
