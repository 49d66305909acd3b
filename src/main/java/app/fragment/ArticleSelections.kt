/*
 * Declares the field tree that Apollo's compiled-selection API sees for an article fragment: id
 * and headline strings, plus an elements list whose items each select title and text. The list()
 * wrapper marks elements as a list of accordionElement rather than a single object.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list

public object ArticleSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "headline",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "elements",
          type = CoreSchema.accordionElement.list()
      ).selections(listOf(
          CompiledField.Builder(
              name = "title",
              type = CoreSchema.stringType
          ).build(),
          CompiledField.Builder(
              name = "text",
              type = CoreSchema.stringType
          ).build()
      )).build()
  )
}
