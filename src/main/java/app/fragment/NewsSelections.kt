/*
 * Describes the compiled selections for a news block: id and headline strings plus a news list of
 * latestNewsArticle items. Each item selects title, publishDate and fullUrl strings, a category
 * object narrowed to its own title, and an image object.
 */
package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object NewsSelections {
  /**
   * Only the image child uses the __typename plus inline-fragment pattern, reusing
   * ImageSelections.FIELDS when its type is ImageDto. category lists its single field directly,
   * and its title is a separate selection from the article's title one level up.
   */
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
          name = "news",
          type = CoreSchema.latestNewsArticle.list()
      ).selections(listOf(
          CompiledField.Builder(
              name = "title",
              type = CoreSchema.stringType
          ).build(),
          CompiledField.Builder(
              name = "publishDate",
              type = CoreSchema.stringType
          ).build(),
          CompiledField.Builder(
              name = "category",
              type = CoreSchema.category
          ).selections(listOf(
              CompiledField.Builder(
                  name = "title",
                  type = CoreSchema.stringType
              ).build()
          )).build(),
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
          )).build(),
          CompiledField.Builder(
              name = "fullUrl",
              type = CoreSchema.stringType
          ).build()
      )).build()
  )
}
