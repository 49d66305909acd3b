/*
 * Describes a paged start-page query that returns content elements for a page number, a page size,
 * an optional category and a top-news flag. apply serialises these, plus fixed platform and
 * language values, as JSON variables whose names must match the $-variables in the document from
 * getGroup. The response adapter is built from StartpageResponseAdapter and paired with the
 * content field selection. The document asks for totalPages and for contentElements with one
 * inline fragment per element type, which is the shape ContentData and ContentElement model.
 * Equality covers the four constructor values only.
 */
package app.footer

import app.adapter.DataAdapter
import app.graphql.adapter.StartpageResponseAdapter
import app.graphql.queries.StartPageContentFields
import app.graphql.type.StartpageCategory
import app.json.JsonWriter
import app.model.BOOLEAN
import app.model.Definition
import app.model.FieldSelection
import app.model.INT
import app.model.Present
import app.model.STRING
import app.model.StoreContext
import app.model.nullable
import app.model.transform
import app.schema.DtoSchema
import app.schema.TeamCategory
import app.util.EmptyItems
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional

public class GetNewsQuery(
  public val pageNumber: Int,
  public val category: Optional<TeamCategory?>,
  public val isTopNews: Boolean,
  public val pageSize: Int
) : Definition {
  public override fun getOptions(): CompiledField {
    return FieldSelection("data", DtoSchema.query, null, EmptyItems, EmptyItems, StartPageContentFields.contentFields)
  }

  public override fun getDescriptor(): DataAdapter {
    return transform(StartpageResponseAdapter, false)
  }

  public override fun apply(writer: JsonWriter, customScalarAdapters: StoreContext) {
    // pageNumber and pageSize are written as given, with no range check. The document declares
    // both as Int!, so each must always be present.
    writer.name("pageNumber")
    INT.accept(writer, customScalarAdapters, this.pageNumber)
    // Only a Present category is written. An Absent one omits the key, which leaves the nullable
    // $category unset rather than null.
    if(this.category is Present) {
      writer.name("category")
      nullable(StartpageCategory).accept(writer, customScalarAdapters, this.category.value)
    }
    writer.name("isTopNews")
    BOOLEAN.accept(writer, customScalarAdapters, this.isTopNews)
    writer.name("pageSize")
    INT.accept(writer, customScalarAdapters, this.pageSize)
    // platform and language are always sent as fixed values
    writer.name("platform")
    STRING.accept(writer, customScalarAdapters, "app")
    writer.name("language")
    STRING.accept(writer, customScalarAdapters, "de")
  }

  public override fun getLabel(): String {
    return "7a6610e92bbb1b9c4cbe2492c82405227e3f56474af0130c6153b3e07860b1a6"
  }

  public override fun getGroup(): String {
    // The four inline fragments on contentElements line up with the four slots of ContentElement.
    // The shared imageDto and videoMetadataDto fragments are reused by several of the element
    // fragments.
    return "query GetNewsQuery(\$pageNumber: Int!, \$category: StartpageCategory, \$isTopNews: Boolean!, \$pageSize: Int!, \$platform: String!, \$language: String!) { startpage(pageNumber: \$pageNumber, category: \$category, topnews: \$isTopNews, pageSize: \$pageSize, platform: \$platform, language: \$language) { contentData { totalPages contentElements { __typename ... on SingleVideoElementDto { __typename ...singleVideoElementDto } ... on VideoPlaylistElementDto { __typename ...videoPlaylistElementDto } ... on ImageGalleryContentElementDto { __typename ...imageGalleryContentElementDto } ... on NewsArticleTeaserContentElementDto { __typename ...newsArticleTeaserContentElementDto } } } } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }  fragment videoMetadataDto on VideoMetadataDto { id duration description thumbnailImage { __typename ...imageDto } }  fragment singleVideoElementDto on SingleVideoElementDto { id headline description videoId videoMetadata { __typename ...videoMetadataDto } videoType }  fragment videoPlaylistElementDto on VideoPlaylistElementDto { id headline videos { __typename ...videoMetadataDto } }  fragment imageGalleryContentElementDto on ImageGalleryContentElementDto { id images { __typename ...imageDto } description }  fragment newsArticleTeaserContentElementDto on NewsArticleTeaserContentElementDto { id title publishDate category { title } image { __typename ...imageDto } subtitle fullUrl isTopNews }"
  }

  public override fun name(): String {
    return "GetNewsQuery"
  }

  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is GetNewsQuery) return false
    if(this.pageNumber != other.pageNumber) return false
    if(this.category != other.category) return false
    if(this.isTopNews != other.isTopNews) return false
    if(this.pageSize != other.pageSize) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Int fields are added as their own value. For example, pageNumber 2 makes result 2, and the
    // next step starts from 31 * 2 = 62 before adding the category's hash.
    result = 31 * result + this.pageNumber
    result = 31 * result + this.category.hashCode()
    result = 31 * result + this.isTopNews.hashCode()
    result = 31 * result + this.pageSize
    // These are the same constants for every instance ("app" hashes to 96801, "de" to 3201). That
    // matches equals, which leaves platform and language out.
    result = 31 * result + "app".hashCode()
    result = 31 * result + "de".hashCode()
    return result
  }

  public override fun toString(): String {
    return "GetNewsQuery(pageNumber=${this.pageNumber}, category=${this.category}, isTopNews=${this.isTopNews}, pageSize=${this.pageSize}, platform=app, language=de)"
  }
}
