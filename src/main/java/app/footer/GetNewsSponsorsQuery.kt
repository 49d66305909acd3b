/*
 * Apollo GraphQL query that fetches the footer's partner logos, each with an absolute URL and
 * image details, for one footer type. serializeVariables writes the variables named in document(),
 * and the response is read through FooterHolderAdapter using the selection from rootField.
 * Equality and hashing depend only on footerType.
 */
package app.footer

import app.graphql.adapter.FooterHolderAdapter
import app.graphql.queries.StartPageFooterFields
import app.model.FieldSelection
import app.schema.DtoSchema
import app.schema.TeamKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetNewsSponsorsQuery(
  val footerType: TeamKind,
) : Query<FooterQueryData> {
  /**
   * The response selection comes from the shared StartPageFooterFields.footerFields, not from
   * document(), so the two describe the same fields separately.
   */
  override fun rootField(): CompiledField =
    FieldSelection(
      "data",
      DtoSchema.query,
      null,
      emptyList(),
      emptyList(),
      StartPageFooterFields.footerFields,
    )

  /**
   * Passing false leaves the object adapter unbuffered, so the JSON is read as it streams.
   */
  override fun adapter(): Adapter<FooterQueryData> = FooterHolderAdapter.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // platform and language are always sent as the fixed values "app" and "de"; only footerType
    // varies, and each name must match a variable declared in document().
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, "app")
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, "de")
    writer.name("footerType")
    // The footer type goes out as its value, matching the FooterType! variable in document().
    writer.value(footerType.value)
  }

  override fun equals(other: Any?): Boolean =
    this === other ||
      (
        other is GetNewsSponsorsQuery &&
          "app".equals("app") &&
          "de".equals("de") &&
          footerType == other.footerType
      )

  // The constant is the combined hash of the fixed platform and language values.
  override fun hashCode(): Int = footerType.hashCode() + 93124992

  override fun toString(): String = "GetNewsSponsorsQuery(platform=app, language=de, footerType=$footerType)"

  /**
   * Matches the operation name declared in document().
   */
  override fun name(): String = "GetNewsSponsorsQuery"

  override fun document(): String =
    """query GetNewsSponsorsQuery(${'$'}platform: String!, ${'$'}language: String!, ${'$'}footerType: FooterType!) { footer(language: ${'$'}language, platform: ${'$'}platform, footerType: ${'$'}footerType) { partnerLogos { absoluteUrl image { __typename ...imageDto } } } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }"""

  /**
   * Fixed operation identifier, the same for every footerType.
   */
  override fun id(): String = "00317b8bb1389e94b99446a287e1c473bd9f7a1d4c65aa9104c9e61e21732c08"
}
