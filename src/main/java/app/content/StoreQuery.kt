/*
 * Defines a fixed GraphQL query for the store page in the form Apollo's runtime expects: the query
 * text with its fragments, the variables it sends, an operation id, and how the response is read.
 * Apollo calls document() and serializeVariables() to build the request, and uses adapter()
 * together with rootField() to turn the response into Data. The store path and the platform are
 * both constants. So every instance sends the same request, and all instances compare equal.
 */
package app.content

import app.content.adapter.PagesAdapter
import app.content.query.PageQuery
import app.model.FieldSelection
import app.schema.DtoSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StoreQuery : Query<Data> {
    /**
     * Builds the root field from the name "data", the schema's query type and PageQuery.fields.
     * Apollo uses it to know which fields the response holds under the root.
     */
    override fun rootField(): CompiledField = FieldSelection("data", DtoSchema.query, null, emptyList(), emptyList(), PageQuery.fields)

    /**
     * PagesAdapter is wrapped with obj(false), so the response object is read as it streams in and
     * is not buffered first.
     */
    override fun adapter(): Adapter<Data> = PagesAdapter.obj(false)

    /**
     * Returned as the operation id. Apollo can send it in place of, or together with, the full
     * document.
     */
    override fun id(): String = "ed5f74ba74a6cfcaaa6502915f1b76697ef329cb007a28d0bc78372c4a96c10d"

    /**
     * The query takes two variables, $storeUrl and $platform, which serializeVariables supplies.
     * The fragments listed after the query define the fields read for each content element type
     * under pages.page.contentElements.
     */
    override fun document(): String = "query GetStoreQuery(\$storeUrl: String!, \$platform: String!) { pages(url: \$storeUrl, platform: \$platform) { page { __typename ... on PageDto { contentElements { __typename ... on LatestNewsContentElementDto { __typename ...latestNewsContentElementDto } ... on AccordionContentElementDto { __typename ...accordionContentElementDto } ... on PlayerListContentElementDto { __typename ...playerListContentElementDto } ... on SingleVideoElementDto { __typename ...singleVideoElementDto } ... on VideoPlaylistElementDto { __typename ...videoPlaylistElementDto } ... on ImageGalleryContentElementDto { __typename ...imageGalleryContentElementDto } ... on BiographyContentElementDto { __typename ...biographyContentElementDto } ... on VoicesContentElementDto { __typename ...voicesContentElementDto } ... on MerchCategoriesContentElementDto { __typename ...merchContentElementDto } ... on TextContentElementDto { __typename ...textContentElementDto } ... on SingleMatchplanContentElementDto { __typename ...gameWeekDto } ... on MatchTicketContentElementDto { __typename ...matchTicketDto } ... on DefaultContentElementDto { __typename ...imageContentElementDto } } } } } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }  fragment latestNewsContentElementDto on LatestNewsContentElementDto { id headline news { title publishDate category { title } image { __typename ...imageDto } fullUrl } }  fragment accordionContentElementDto on AccordionContentElementDto { id headline elements { title text } }  fragment playerPropertiesDto on PlayerPropertiesDto { id detailUrl name jerseyNumber position image }  fragment playerListContentElementDto on PlayerListContentElementDto { id headline linkType linkFullUrl externalUrl players { __typename ...playerPropertiesDto } }  fragment videoMetadataDto on VideoMetadataDto { id duration description thumbnailImage { __typename ...imageDto } }  fragment singleVideoElementDto on SingleVideoElementDto { id headline description videoId videoMetadata { __typename ...videoMetadataDto } videoType }  fragment videoPlaylistElementDto on VideoPlaylistElementDto { id headline videos { __typename ...videoMetadataDto } }  fragment imageGalleryContentElementDto on ImageGalleryContentElementDto { id images { __typename ...imageDto } description }  fragment biographyContentElementDto on BiographyContentElementDto { id text headline image { __typename ...imageDto } }  fragment voicesContentElementDto on VoicesContentElementDto { id playerImage playerName text }  fragment merchProductPriceDto on MerchProductPriceDto { currency price }  fragment merchContentElementDto on MerchCategoriesContentElementDto { id title subtitle linkType ctaLabel ctaLinkFullUrl externalUrl products { productName imageURL productURL gender price { __typename ...merchProductPriceDto } discountedPrice { __typename ...merchProductPriceDto } } }  fragment ctaButtonDto on LinkDto { linkFullUrl externalUrl linkType }  fragment textContentElementDto on TextContentElementDto { id text primaryCtaLabel primaryCtaLink { __typename ...ctaButtonDto } secondaryCtaLabel secondaryCtaLink { __typename ...ctaButtonDto } }  fragment gameWeekDto on SingleMatchplanContentElementDto { id matchId }  fragment scoreDto on Score { home away }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment venueDto on VenueDto { shortName }  fragment matchDto on MatchDto { matchId date time week competitionId competitionName competitionImage competitionCode scores { halftimeScore { __typename ...scoreDto } totalScore { __typename ...scoreDto } } homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } matchReportFullUrl stage { name } matchState matchDetailPageUrl venue { __typename ...venueDto } }  fragment matchTicketDto on MatchTicketContentElementDto { id matchId subtitle ctaLabel ctaLink { __typename ...ctaButtonDto } ticketInfo { ticketingUrl availabilityLevel matchDescription } matchMetadata { __typename ...matchDto } }  fragment imageContentElementDto on DefaultContentElementDto { id image { __typename ...imageDto } }"

    /**
     * Writes the variables as name/value pairs. The names must match the $storeUrl and $platform
     * declarations in document(), or the server rejects the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("storeUrl")
        // One StringAdapter reference serves both values.
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, storeUrlPath)
        writer.name("platform")
        // The platform value is the constant "app", not a property.
        stringAdapter.toJson(writer, customScalarAdapters, "app")
    }

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "GetStoreQuery"

    /**
     * Initialized during construction, so it is already set before Apollo calls serializeVariables
     * or equals.
     */
    val storeUrlPath: String = "/de/stores"

    /**
     * Two queries are equal when their storeUrlPath matches. The platform is the same constant for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreQuery) return false
        if (storeUrlPath != other.storeUrlPath) return false
        if ("app" != "app") return false
        return true
    }

    /**
     * Follows the usual 31-multiplier scheme over the same two values equals uses, so equal
     * queries give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = storeUrlPath.hashCode()
        result = 31 * result + "app".hashCode()
        return result
    }

    /**
     * For example, this yields "GetStoreQuery(storeUrl=/de/stores, platform=app)".
     */
    override fun toString(): String {
        return "GetStoreQuery(storeUrl=" + storeUrlPath + ", platform=" + "app)"
    }
}
