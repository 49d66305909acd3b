/*
 * Describes a start-page query that fetches a single match for an optional category and a top-news
 * flag. The caller supplies category and isTopNews. apply writes them, plus fixed platform and
 * language values, as the JSON variables, and their names must match the $-variables declared in
 * the document that getGroup returns. getOptions and getDescriptor supply the match field
 * selection and an adapter built from StartpageDataAdapter. Equality depends only on the two
 * constructor values.
 */
package app.footer

import app.adapter.DataAdapter
import app.graphql.adapter.StartpageDataAdapter
import app.graphql.queries.StartPageMatchFields
import app.graphql.type.StartpageCategory
import app.json.JsonWriter
import app.model.BOOLEAN
import app.model.Definition
import app.model.FieldSelection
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

public class GetNewsMatchQuery(
  public val category: Optional<TeamCategory?>,
  public val isTopNews: Boolean
) : Definition {
  public override fun getOptions(): CompiledField {
    return FieldSelection("data", DtoSchema.query, null, EmptyItems, EmptyItems, StartPageMatchFields.matchFields)
  }

  public override fun getDescriptor(): DataAdapter {
    return transform(StartpageDataAdapter, false)
  }

  public override fun apply(writer: JsonWriter, customScalarAdapters: StoreContext) {
    // An Absent category writes no key at all, which leaves the variable undefined. Present(null)
    // still writes the key, with a null value, through the nullable adapter.
    if(this.category is Present) {
      writer.name("category")
      nullable(StartpageCategory).accept(writer, customScalarAdapters, this.category.value)
    }
    writer.name("isTopNews")
    BOOLEAN.accept(writer, customScalarAdapters, this.isTopNews)
    // platform and language are always sent as fixed values
    writer.name("platform")
    STRING.accept(writer, customScalarAdapters, "app")
    writer.name("language")
    STRING.accept(writer, customScalarAdapters, "de")
  }

  public override fun getLabel(): String {
    return "1222db40df0d5e52509c9add3ad4bb6d92aef7dddbad6289ae6c3d3872129ae7"
  }

  public override fun getGroup(): String {
    // The document hard-codes pageNumber 0 and pageSize 1, so only the first match is requested.
    // $isTopNews, $platform and $language are declared non-null (!), so apply must always write
    // them.
    return "query GetNewsMatchQuery(\$category: StartpageCategory, \$isTopNews: Boolean!, \$platform: String!, \$language: String!) { startpage(pageNumber: 0, pageSize: 1, category: \$category, topnews: \$isTopNews, platform: \$platform, language: \$language) { matchData { __typename ...matchDto } } }  fragment scoreDto on Score { home away }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment venueDto on VenueDto { shortName }  fragment matchDto on MatchDto { matchId date time week competitionId competitionName competitionImage competitionCode scores { halftimeScore { __typename ...scoreDto } totalScore { __typename ...scoreDto } } homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } matchReportFullUrl stage { name } matchState matchDetailPageUrl venue { __typename ...venueDto } }"
  }

  public override fun name(): String {
    return "GetNewsMatchQuery"
  }

  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is GetNewsMatchQuery) return false
    if(this.category != other.category) return false
    if(this.isTopNews != other.isTopNews) return false
    return true
  }

  public override fun hashCode(): Int {
    // platform and language never vary, so they add the same constants every time ("app" hashes to
    // 96801, "de" to 3201). This keeps hashCode consistent with equals, which ignores them.
    var result = 0
    result = 31 * result + this.category.hashCode()
    result = 31 * result + this.isTopNews.hashCode()
    result = 31 * result + "app".hashCode()
    result = 31 * result + "de".hashCode()
    return result
  }

  public override fun toString(): String {
    return "GetNewsMatchQuery(category=${this.category}, isTopNews=${this.isTopNews}, platform=app, language=de)"
  }
}
