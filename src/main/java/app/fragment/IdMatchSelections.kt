/*
 * Describes a flat compiled selection of two string fields, id and matchId, with no nested objects
 * or fragments.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object IdMatchSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "matchId",
          type = CoreSchema.stringType
      ).build()
  )
}
