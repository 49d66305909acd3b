/*
 * Describes a GraphQL query that loads one player page by its URL. getGroup supplies the query
 * text and apply writes its single variable. getOptions gives the root selection built from
 * PlayerPageSchema.playerPageFields, and getDescriptor gives the adapter the response is read
 * through. The URL is the only state an instance holds, so equality, hashing and toString all
 * depend on it alone. The platform argument is written inline as "app" in the query text rather
 * than sent as a variable.
 */
package app.page

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.content.adapter2.PagesAdapter
import app.json.JsonWriter
import app.model.Mapping
import app.model.Definition
import app.model.FieldSelection
import app.model.StoreContext
import app.schema.DtoSchema
import player.query.PlayerPageSchema

/**
 * playerDetailPageUrl is the value sent for the $playerDetailPageUrl variable and the only field
 * compared in equals.
 */
public class GetPlayerDetailQuery(
  public val playerDetailPageUrl: String,
) : Definition {
    /**
     * Returns a fixed label that does not depend on the URL, so every instance reports the same
     * value.
     */
    public override fun getLabel(): String =
        "e646e9de493e3109199c06ebe97ac842e465828ff3583923a93ed9125397f55a"

    /**
     * The response is read through PagesAdapter wrapped by Mapping.transform, so the parsed shape
     * follows that adapter rather than anything declared in this class.
     */
    public override fun getDescriptor(): Adapter<*> =
        Mapping.transform(PagesAdapter, false)

    /**
     * The text is split around each "$" and joined with "+" because "$" followed by a name inside
     * a Kotlin string literal would be interpolated. Only playerDetailPageUrl is declared as a
     * variable, and each content element type is requested through its own named fragment.
     */
    public override fun getGroup(): String =
        "query GetPlayerDetailQuery($" + "playerDetailPageUrl: String!) { pages(url: $" + "playerDetailPageUrl, platform: \"app\") { page { __typename ... on PlayerPageDto { playerMetadata { id firstName lastName position dateOfBirth age height weight jerseyNumber countryCode memberSince staffRole } image { __typename ...imageDto } contentElements { __typename ... on LatestNewsContentElementDto { __typename ...latestNewsContentElementDto } ... on AccordionContentElementDto { __typename ...accordionContentElementDto } ... on PlayerListContentElementDto { __typename ...playerListContentElementDto } ... on SingleVideoElementDto { __typename ...singleVideoElementDto } ... on VideoPlaylistElementDto { __typename ...videoPlaylistElementDto } ... on ImageGalleryContentElementDto { __typename ...imageGalleryContentElementDto } ... on BiographyContentElementDto { __typename ...biographyContentElementDto } ... on VoicesContentElementDto { __typename ...voicesContentElementDto } ... on MerchCategoriesContentElementDto { __typename ...merchContentElementDto } ... on TextContentElementDto { __typename ...textContentElementDto } ... on SingleMatchplanContentElementDto { __typename ...gameWeekDto } ... on DefaultContentElementDto { __typename ...imageContentElementDto } } } } } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }  fragment latestNewsContentElementDto on LatestNewsContentElementDto { id headline news { title publishDate category { title } image { __typename ...imageDto } fullUrl } }  fragment accordionContentElementDto on AccordionContentElementDto { id headline elements { title text } }  fragment playerPropertiesDto on PlayerPropertiesDto { id detailUrl name jerseyNumber position image }  fragment playerListContentElementDto on PlayerListContentElementDto { id headline linkType linkFullUrl externalUrl players { __typename ...playerPropertiesDto } }  fragment videoMetadataDto on VideoMetadataDto { id duration description thumbnailImage { __typename ...imageDto } }  fragment singleVideoElementDto on SingleVideoElementDto { id headline description videoId videoMetadata { __typename ...videoMetadataDto } videoType }  fragment videoPlaylistElementDto on VideoPlaylistElementDto { id headline videos { __typename ...videoMetadataDto } }  fragment imageGalleryContentElementDto on ImageGalleryContentElementDto { id images { __typename ...imageDto } description }  fragment biographyContentElementDto on BiographyContentElementDto { id text headline image { __typename ...imageDto } }  fragment voicesContentElementDto on VoicesContentElementDto { id playerImage playerName text }  fragment merchProductPriceDto on MerchProductPriceDto { currency price }  fragment merchContentElementDto on MerchCategoriesContentElementDto { id title subtitle linkType ctaLabel ctaLinkFullUrl externalUrl products { productName imageURL productURL gender price { __typename ...merchProductPriceDto } discountedPrice { __typename ...merchProductPriceDto } } }  fragment ctaButtonDto on LinkDto { linkFullUrl externalUrl linkType }  fragment textContentElementDto on TextContentElementDto { id text primaryCtaLabel primaryCtaLink { __typename ...ctaButtonDto } secondaryCtaLabel secondaryCtaLink { __typename ...ctaButtonDto } }  fragment gameWeekDto on SingleMatchplanContentElementDto { id matchId }  fragment imageContentElementDto on DefaultContentElementDto { id image { __typename ...imageDto } }"

    public override fun getOptions(): CompiledField {
            // The root is a field named "data" of DtoSchema.query type, with no alias, conditions
            // or arguments, whose children are the player page fields.
            val other = PlayerPageSchema.playerPageFields
            // List<Nothing> is a subtype of any List<T> because List is covariant, so this one
            // empty list can fill both the condition and the arguments parameters.
            val absent = emptyList<Nothing>()
            return FieldSelection(
                name = "data",
                type = DtoSchema.query,
                alias = null,
                condition = absent,
                arguments = absent,
                selections = other,
            )
        }

    /**
     * Writes only the URL, under the same name the query text declares. Platform is not written
     * here because it is fixed inside the query string.
     */
    public override fun apply(out: JsonWriter, customScalarAdapters: StoreContext) {
        out.name("playerDetailPageUrl")
        Mapping.NONE.accept(out, customScalarAdapters, this.playerDetailPageUrl)
    }

    /**
     * Two queries for the same page URL compare equal, whatever object identity they have.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayerDetailQuery) return false
        if (this.playerDetailPageUrl != other.playerDetailPageUrl) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash comes from the URL alone, which keeps it consistent with equals.
        val result = this.playerDetailPageUrl.hashCode()
        return result
    }

    /**
     * Matches the operation name used in the query text.
     */
    public override fun name(): String = "GetPlayerDetailQuery"

    public override fun toString(): String = "GetPlayerDetailQuery(playerDetailPageUrl=${this.playerDetailPageUrl})"
}
