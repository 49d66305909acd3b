/*
 * Converts content DTOs into content-model elements and returns null instead of throwing when a
 * required field is missing or empty. Each companion function wraps its work in runCatching, so
 * any checkNotNull or error failure is logged through StringBuilderHelper and becomes a null
 * result. Mappers nest: d0 calls p0 for each FAQ entry, i0 calls j0 for each product, j0 calls b0
 * for prices, and m0 and i0 build links through E. A child that fails to map is dropped from its
 * parent's list; the parent fails only where it requires a non-empty list.
 */
package com.bumptech.glide

import android.graphics.Typeface
import app.club.model.GameWeek
import app.club.model.LinkType as LinkTarget
import app.dto.AccordionContentElementDto
import app.dto.BiographyContentElement as BiographyContentElementDto
import app.dto.Element as FaqElementDto
import app.dto.GameWeek as GameWeekDto
import app.dto.ImageGalleryContentElementDto
import app.dto.MerchContentElement as MerchCategoriesContentElementDto
import app.dto.MerchProductPriceDto
import app.dto.Product as MerchProductDto
import app.dto.SingleVideoElementDto
import app.dto.TextContentElementDto
import app.dto.VideoPlaylistElement
import app.dto.VoicesContentElementDto
import app.dto.toVideoMetadata
import app.schema.LinkType as LinkTargetType
import content.AccordionContentElement
import content.BiographyContentElement
import content.ContentLink
import content.FaqElement
import content.GameWeekContentElement
import content.ImageGalleryContentElement
import content.MerchCategoriesContentElement
import content.MerchProductPrice
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import content.VideoType
import content.VoicesContentElement
import identity.MerchProduct
import identity.TextContentElement
import logging.StringBuilderHelper

/**
 * Subclasses must implement t0 and u0, but every mapper sits in the companion and is called
 * without an instance.
 */
abstract class c_2 {

    abstract fun t0(offset: Int)

    abstract fun u0(tf: Typeface, animate: Boolean)

    companion object {
        // Builds a ContentLink from a label and two candidate targets, choosing one by the target
        // type. It returns null when targetType or text is null, or when the chosen target string
        // is null. For example, ordinal 1 with externalUrl "x" gives an EXTERNAL link to "x",
        // while ordinal 1 with a null externalUrl gives null even if internalLink is set.
        @JvmStatic
        fun E(text: String?, internalLink: String?, externalUrl: String?, targetType: LinkTargetType?): ContentLink? {
            if (targetType == null || text == null) {
                return null
            }
            // Selection goes by ordinal position, so reordering the LinkTargetType constants
            // changes the result. Ordinals 0 and 2 both read internalLink. A higher ordinal
            // throws, and E has no runCatching of its own, so the throw makes the calling m0 or i0
            // return null.
            val target = when (targetType.ordinal) {
                0 -> LinkTarget.INTERNAL
                1 -> LinkTarget.EXTERNAL
                2 -> LinkTarget.INTERNAL
                else -> throw NoWhenBranchMatchedException()
            }
            return when (target) {
                LinkTarget.INTERNAL -> internalLink?.let { ContentLink(text, it, target) }
                LinkTarget.EXTERNAL -> externalUrl?.let { ContentLink(text, it, target) }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Requires id, an image and text, while headline may be null.
        @JvmStatic
        fun c0(dto: BiographyContentElementDto): BiographyContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            // A null result from d_2.w is treated the same as a missing image and fails the whole
            // element.
            val image = dto.image?.imageDto?.let { d_2.w(it) }
                ?: error("Image is null for OnBiographyContentElementDto=$dto")
            val text = checkNotNull(dto.text) { "Text is null for OnBiographyContentElementDto=$dto" }
            BiographyContentElement(id, dto.headline, image, text)
        }.onFailure {
            // After logging the prefix, the exception message and the tag, getOrNull turns the
            // failure into a null return; every mapper below follows this pattern.
            StringBuilderHelper.log("Failed to map BiographyContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // A null FAQ entry, or one that p0 rejects, is skipped, and the accordion fails only if no
        // entries survive. For example, three entries where one is null and one lacks text produce
        // a one-element list, and p0 logs its own failure for the rejected entry.
        @JvmStatic
        fun d0(dto: AccordionContentElementDto): AccordionContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.headline
            val faqElements = dto.elements
                ?.mapNotNull { element -> element?.let { p0(it) } }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No faqElements available for AccordionContentElementDto=$dto")
            AccordionContentElement(id, title, faqElements)
        }.onFailure {
            StringBuilderHelper.log("Failed to map AccordionContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // The GameWeek model is passed through unchanged; only id and a non-empty matchId come
        // from the DTO.
        @JvmStatic
        fun e0(dto: GameWeekDto, gameWeek: GameWeek): GameWeekContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for GameWeekDto=$dto" }
            val matchId = dto.matchId?.takeIf { it.isNotEmpty() }
                ?: error("matchId is null or empty for GameWeekDto=$dto")
            GameWeekContentElement(id, matchId, gameWeek)
        }.onFailure {
            StringBuilderHelper.log("Failed to map GameWeekDto due to ", it.message, "TAG")
        }.getOrNull()

        // A gallery entry with no image, or one that d_2.w maps to null, is dropped, and at least
        // one image must remain.
        @JvmStatic
        fun f0(dto: ImageGalleryContentElementDto): ImageGalleryContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val images = dto.images
                ?.mapNotNull { galleryImage -> galleryImage?.image?.let { d_2.w(it) } }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No teamMates available for PlayerListContentElementDto=$dto")
            ImageGalleryContentElement(id, dto.description, images)
        }.onFailure {
            StringBuilderHelper.log("Failed to map ImageGalleryContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // Only id and video metadata are required; an empty headline or description becomes null
        // rather than an empty string.
        @JvmStatic
        fun k0(dto: SingleVideoElementDto): SingleVideoContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.headline?.takeIf { it.isNotEmpty() }
            val subtitle = dto.description?.takeIf { it.isNotEmpty() }
            val videoMetadata = dto.videoMetadata?.videoMetadataDto?.toVideoMetadata()
                ?: error("videoMetadataDto is null for OnSingleVideoElementDto=$dto")
            // This mapping also goes by ordinal: 0 gives Vod, 1 gives Live, and both 2 and a
            // missing videoType give null. A higher ordinal throws, so the whole element maps to
            // null.
            val videoType = when (dto.videoType?.ordinal) {
                null -> null
                0 -> VideoType.Vod
                1 -> VideoType.Live
                2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            SingleVideoContentElement(id, title, subtitle, videoMetadata, videoType)
        }.onFailure {
            StringBuilderHelper.log("Failed to map SingleVideoElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // Text must be non-empty, and the two CTA links are built independently, so either can be
        // null while the element still maps.
        @JvmStatic
        fun m0(dto: TextContentElementDto): TextContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val text = dto.text?.takeIf { it.isNotEmpty() }
                ?: error("TextContentElementDto text cannot be null or empty")
            val primaryLink = dto.primaryCtaLink?.ctaButton
            // If primaryCtaLink is null, every argument after the label is null, so E sees a null
            // targetType and returns null for firstLink.
            val firstLink = E(dto.primaryCtaLabel, primaryLink?.linkFullUrl, primaryLink?.externalUrl, primaryLink?.linkType)
            val secondaryLink = dto.secondaryCtaLink?.ctaButton
            val secondLink = E(dto.secondaryCtaLabel, secondaryLink?.linkFullUrl, secondaryLink?.externalUrl, secondaryLink?.linkType)
            TextContentElement(id, text, firstLink, secondLink)
        }.onFailure {
            StringBuilderHelper.log("Failed to map TextContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun n0(dto: VideoPlaylistElement): VideoPlaylistContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            // A missing headline becomes an empty string here, whereas k0 turns a missing title
            // into null.
            val title = dto.headline ?: ""
            // Null entries and videos whose metadata toVideoMetadata maps to null are dropped, and at
            // least one must remain.
            val videos = dto.videos
                ?.filterNotNull()
                ?.mapNotNull { it.videoMetadataDto.toVideoMetadata() }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No videos available for VideoPlaylistElementDto=$dto")
            VideoPlaylistContentElement(id, title, videos)
        }.onFailure {
            StringBuilderHelper.log("Failed to map VideoPlaylistElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // All three strings must be non-null and non-empty; an empty value fails the element just
        // as a missing one does.
        @JvmStatic
        fun o0(dto: VoicesContentElementDto): VoicesContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for VoicesContentElementDto=$dto" }
            val playerImage = dto.playerImage?.takeIf { it.isNotEmpty() }
                ?: error("ContentElementVoices playerImage cannot be null or empty")
            val playerName = dto.playerName?.takeIf { it.isNotEmpty() }
                ?: error("ContentElementVoices playerName cannot be null or empty")
            val text = dto.text?.takeIf { it.isNotEmpty() }
                ?: error("ContentElementVoices text cannot be null or empty")
            VoicesContentElement(id, playerImage, playerName, text)
        }.onFailure {
            StringBuilderHelper.log("Failed to map VoicesContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // d0 calls this once per accordion entry. Title and text must be non-null, but unlike the
        // other mappers it accepts empty strings.
        @JvmStatic
        fun p0(dto: FaqElementDto): FaqElement? = runCatching {
            val title = checkNotNull(dto.title) { "FAQ Element title cannot be null=$dto" }
            val text = checkNotNull(dto.text) { "FAQ Element text cannot be null=$dto" }
            FaqElement(title, text)
        }.onFailure {
            StringBuilderHelper.log("Failed to map AccordionContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // Price and currency are kept as non-empty strings, with no numeric parsing or currency
        // validation.
        @JvmStatic
        fun b0(dto: MerchProductPriceDto): MerchProductPrice? = runCatching {
            val price = dto.price?.takeIf { it.isNotEmpty() }
                ?: error("Price price cannot be null or empty")
            val currency = dto.currency?.takeIf { it.isNotEmpty() }
                ?: error("Price currency cannot be null or empty")
            MerchProductPrice(price, currency)
        }.onFailure {
            StringBuilderHelper.log("Failed to map MerchProductPriceDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // A non-empty title is required, while subtitle and the CTA link may be null.
        @JvmStatic
        fun i0(dto: MerchCategoriesContentElementDto): MerchCategoriesContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.title?.takeIf { it.isNotEmpty() }
                ?: error("MerchContentElementDto title cannot be null or empty")
            val subtitle = dto.subtitle
            val link = E(dto.ctaLabel, dto.ctaLinkFullUrl, dto.externalUrl, dto.linkType)
            // Products that j0 rejects are dropped. Unlike d0, f0 and n0, an empty product list is
            // allowed, so a category with no valid products still maps.
            val products = dto.products.filterNotNull().mapNotNull { j0(it) }
            MerchCategoriesContentElement(id, title, subtitle, link, products)
        }.onFailure {
            StringBuilderHelper.log("Failed to map MerchCategoriesContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        // Image URL and product URL must be non-empty. Gender is used as the description, and name
        // and price may be null.
        @JvmStatic
        fun j0(dto: MerchProductDto): MerchProduct? = runCatching {
            val image = dto.imageURL?.takeIf { it.isNotEmpty() }
                ?: error("ContentElementMerchProduct image cannot be null or empty")
            val description = dto.gender
            val name = dto.productName
            // The discounted price wins over the regular one.
            val price = dto.discountedPrice?.merchProductPriceDto?.let { b0(it) }
                ?: dto.price?.merchProductPriceDto?.let { b0(it) }
            val productUrl = dto.productURL?.takeIf { it.isNotEmpty() }
                ?: error("ContentElementMerchProduct productURL cannot be null or empty")
            MerchProduct(image, description, name, price, productUrl)
        }.onFailure {
            StringBuilderHelper.log("Failed to map MerchContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

    }
}
