package app.footer

import Ac.D_2
import E4.J_2
import E4.c_2
import E4.k
import E4.s
import I4.e_2
import app.graphql.adapter.FooterHolderAdapter
import app.schema.DtoSchema
import app.schema.TeamKind
import selections.NewsSponsorsSelections

class GetNewsSponsorsQuery(
  val footerType: TeamKind,
) : J_2 {
  override fun a(): k =
    k(
      "data",
      DtoSchema.query,
      null,
      emptyList(),
      emptyList(),
      NewsSponsorsSelections.root,
    )

  override fun b(): D_2 = c_2.c(FooterHolderAdapter, false)

  override fun e(
    writer: e_2,
    customScalarAdapters: s,
  ) {
    // platform and language are always sent as the fixed values "app" and "de"; only footerType
    // varies, and each name must match a variable declared in d().
    writer.G0("platform")
    c_2.a.x(writer, customScalarAdapters, "app")
    writer.G0("language")
    c_2.a.x(writer, customScalarAdapters, "de")
    writer.G0("footerType")
    // Sends the enum's value property, not its Kotlin name, so the server receives the schema
    // spelling.
    writer.G(footerType.value)
  }

  /**
   * Two queries are equal exactly when footerType matches, since the other variables never change.
   */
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

  override fun name(): String = "GetNewsSponsorsQuery"

  override fun d(): String =
    """query GetNewsSponsorsQuery(${'$'}platform: String!, ${'$'}language: String!, ${'$'}footerType: FooterType!) { footer(language: ${'$'}language, platform: ${'$'}platform, footerType: ${'$'}footerType) { partnerLogos { absoluteUrl image { __typename ...imageDto } } } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }"""

  override fun c(): String = "00317b8bb1389e94b99446a287e1c473bd9f7a1d4c65aa9104c9e61e21732c08"
}
