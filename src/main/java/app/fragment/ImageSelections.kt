/*
 * Lists the seven string fields selected on an image, from assetId and resourceObjectKey through
 * alternativeText and caption. HeadlineImageSelections, IdImageSelections and NewsSelections reuse
 * this list inside their ImageDto inline fragments, so adding or removing a field here changes all
 * three.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object ImageSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "assetId",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "resourceObjectKey",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "fileName",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "mediaType",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "alternativeText",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "caption",
          type = CoreSchema.stringType
      ).build()
  )
}
