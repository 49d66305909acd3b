/*
 * Defines the Apollo query that fetches one match detail page by its URL. An instance carries only
 * matchDetailUrl. Apollo takes the GraphQL text from document(), writes the variables through
 * serializeVariables and reads the reply into PagesData with the adapter from adapter(). The
 * platform argument is not a constructor parameter; it is a fixed value used in
 * serializeVariables, equals, hashCode and toString. rootField() describes the same response shape
 * using selections shared from MatchPageSelections rather than built here.
 */
package app.matchdetail

import app.data.adapter.PagesAdapter
import app.matchpage.query.MatchPageSelections
import app.schema.DtoSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * matchDetailUrl is sent as the url argument of pages, and it is the only instance value that
 * affects equality and hashing.
 */
class GetMatchDetailQuery(
    val matchDetailUrl: String,
) : Query<PagesData> {
    /**
     * This name has to match the operation name written after "query" in document().
     */
    override fun name(): String {
        return "GetMatchDetailQuery"
    }

    /**
     * Gives Apollo's runtime the response shape: a root field named data of the DtoSchema.query
     * type, whose nested selections come from MatchPageSelections.pageSelections. If document()
     * gains or drops fields, those selections need the same change.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = DtoSchema.query,
        )
            .selections(selections = MatchPageSelections.pageSelections)
            .build()
    }

    /**
     * PagesAdapter is wrapped with obj() so it parses the response's data object as a whole into
     * PagesData.
     */
    override fun adapter(): Adapter<PagesData> {
        return PagesAdapter.obj()
    }

    /**
     * Returns a fixed operation id that Apollo can use for persisted-query requests, so it has to
     * stay paired with the text returned by document().
     */
    override fun id(): String {
        return "06d6e52b15057ab48dd6f565ef297045e2a17d7b523084c92ba7447d4b102293"
    }

    /**
     * Declares two non-null String variables, $matchDetailUrl and $platform, both of which
     * serializeVariables must supply. Page fields are selected only for MatchDetailPageDto, so
     * other page types yield just __typename. Inside each tab element, the content list branches
     * on thirteen concrete element types, and each branch pulls its fields through a named
     * fragment defined after the query body.
     */
    override fun document(): String {
        return "query GetMatchDetailQuery(\$matchDetailUrl: String!, \$platform: String!) { pages(url: \$matchDetailUrl, platform: \$platform) { page { __typename ... on MatchDetailPageDto { matchMetadata { __typename ...matchDto } title videoMetadata { __typename ...videoMetadataDto } image { __typename ...imageDto } contentElements { __typename ... on TabContentElementDto { elements { title contentElements { __typename ... on LatestNewsContentElementDto { __typename ...latestNewsContentElementDto } ... on AccordionContentElementDto { __typename ...accordionContentElementDto } ... on PlayerListContentElementDto { __typename ...playerListContentElementDto } ... on SingleVideoElementDto { __typename ...singleVideoElementDto } ... on VideoPlaylistElementDto { __typename ...videoPlaylistElementDto } ... on ImageGalleryContentElementDto { __typename ...imageGalleryContentElementDto } ... on BiographyContentElementDto { __typename ...biographyContentElementDto } ... on VoicesContentElementDto { __typename ...voicesContentElementDto } ... on MerchCategoriesContentElementDto { __typename ...merchContentElementDto } ... on TextContentElementDto { __typename ...textContentElementDto } ... on SingleMatchplanContentElementDto { __typename ...gameWeekDto } ... on MatchTicketContentElementDto { __typename ...matchTicketDto } ... on DefaultContentElementDto { __typename ...imageContentElementDto } } } } } } } } }  fragment scoreDto on Score { home away }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment venueDto on VenueDto { shortName }  fragment matchDto on MatchDto { matchId date time week competitionId competitionName competitionImage competitionCode scores { halftimeScore { __typename ...scoreDto } totalScore { __typename ...scoreDto } } homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } matchReportFullUrl stage { name } matchState matchDetailPageUrl venue { __typename ...venueDto } }  fragment imageDto on ImageDto { assetId resourceObjectKey fileName url mediaType alternativeText caption }  fragment videoMetadataDto on VideoMetadataDto { id duration description thumbnailImage { __typename ...imageDto } }  fragment latestNewsContentElementDto on LatestNewsContentElementDto { id headline news { title publishDate category { title } image { __typename ...imageDto } fullUrl } }  fragment accordionContentElementDto on AccordionContentElementDto { id headline elements { title text } }  fragment playerPropertiesDto on PlayerPropertiesDto { id detailUrl name jerseyNumber position image }  fragment playerListContentElementDto on PlayerListContentElementDto { id headline linkType linkFullUrl externalUrl players { __typename ...playerPropertiesDto } }  fragment singleVideoElementDto on SingleVideoElementDto { id headline description videoId videoMetadata { __typename ...videoMetadataDto } videoType }  fragment videoPlaylistElementDto on VideoPlaylistElementDto { id headline videos { __typename ...videoMetadataDto } }  fragment imageGalleryContentElementDto on ImageGalleryContentElementDto { id images { __typename ...imageDto } description }  fragment biographyContentElementDto on BiographyContentElementDto { id text headline image { __typename ...imageDto } }  fragment voicesContentElementDto on VoicesContentElementDto { id playerImage playerName text }  fragment merchProductPriceDto on MerchProductPriceDto { currency price }  fragment merchContentElementDto on MerchCategoriesContentElementDto { id title subtitle linkType ctaLabel ctaLinkFullUrl externalUrl products { productName imageURL productURL gender price { __typename ...merchProductPriceDto } discountedPrice { __typename ...merchProductPriceDto } } }  fragment ctaButtonDto on LinkDto { linkFullUrl externalUrl linkType }  fragment textContentElementDto on TextContentElementDto { id text primaryCtaLabel primaryCtaLink { __typename ...ctaButtonDto } secondaryCtaLabel secondaryCtaLink { __typename ...ctaButtonDto } }  fragment gameWeekDto on SingleMatchplanContentElementDto { id matchId }  fragment matchTicketDto on MatchTicketContentElementDto { id matchId subtitle ctaLabel ctaLink { __typename ...ctaButtonDto } ticketInfo { ticketingUrl availabilityLevel matchDescription } matchMetadata { __typename ...matchDto } }  fragment imageContentElementDto on DefaultContentElementDto { id image { __typename ...imageDto } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Apollo calls this while inside the variables object, so only name and value pairs are
        // written. Each name must match a $-variable in document(), and both values must be
        // non-null to satisfy String!.
        writer.name("matchDetailUrl")
        StringAdapter.toJson(writer, customScalarAdapters, matchDetailUrl)
        // The platform variable is always sent as "app".
        writer.name("platform")
        StringAdapter.toJson(writer, customScalarAdapters, "app")
    }

    /**
     * Two queries are equal exactly when their matchDetailUrl strings match, because the platform
     * comparison is between the same constant on both sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMatchDetailQuery) return false
        if (matchDetailUrl != other.matchDetailUrl) return false
        if ("app" != "app") return false
        return true
    }

    /**
     * Combines the URL's hash with a fixed constant, so queries that equals treats as equal (same
     * URL) also get the same hash.
     */
    override fun hashCode(): Int = matchDetailUrl.hashCode() * 31 + 96801

    /**
     * The platform is printed as the same constant that serializeVariables sends.
     */
    override fun toString(): String = "GetMatchDetailQuery(matchDetailUrl=$matchDetailUrl, platform=${"app"})"
}
