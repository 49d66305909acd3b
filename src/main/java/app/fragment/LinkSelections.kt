/*
 * Selects three fields of a link: the string fields linkFullUrl and externalUrl, and linkType,
 * which is typed by the LinkType descriptor. CtaSelections embeds this list for its ctaLink
 * object.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.LinkType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object LinkSelections {
  public val FIELDS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "linkFullUrl",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "externalUrl",
          type = CoreSchema.stringType
      ).build(),
      CompiledField.Builder(
          name = "linkType",
          type = LinkType.typeDescriptor
      ).build()
  )
}
