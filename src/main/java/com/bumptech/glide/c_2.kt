package com.bumptech.glide

import android.graphics.Typeface
import app.dto.ImageGalleryContentElementDto
import app.dto.SingleVideoElementDto
import app.dto.VideoPlaylistElement
import app.dto.toVideoMetadata
import content.ImageGalleryContentElement
import content.SingleVideoContentElement
import content.VideoPlaylistContentElement
import content.VideoType
import logging.StringBuilderHelper

abstract class c_2 {

    abstract fun t0(offset: Int)

    abstract fun u0(tf: Typeface, animate: Boolean)

    companion object {
        @JvmStatic
        fun f0(dto: ImageGalleryContentElementDto): ImageGalleryContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            // Null entries and images that d_2.w cannot map are dropped, and an empty result makes
            // the element null.
            val images = dto.images
                ?.mapNotNull { galleryImage -> galleryImage?.image?.let { d_2.w(it) } }
                ?.takeIf { it.isNotEmpty() }
                ?: error("No teamMates available for PlayerListContentElementDto=$dto")
            ImageGalleryContentElement(id, dto.description, images)
        }.onFailure {
            StringBuilderHelper.log("Failed to map ImageGalleryContentElementDto due to ", it.message, "ContentElementDtoMapper")
        }.getOrNull()

        @JvmStatic
        fun k0(dto: SingleVideoElementDto): SingleVideoContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            val title = dto.headline?.takeIf { it.isNotEmpty() }
            val subtitle = dto.description?.takeIf { it.isNotEmpty() }
            val videoMetadata = dto.videoMetadata?.videoMetadataDto?.toVideoMetadata()
                ?: error("videoMetadataDto is null for OnSingleVideoElementDto=$dto")
            // A missing type or ordinal 2 gives a null type. Empty title or subtitle become null,
            // and the video metadata is required.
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

        @JvmStatic
        fun n0(dto: VideoPlaylistElement): VideoPlaylistContentElement? = runCatching {
            val id = checkNotNull(dto.id) { "id is null for ContentElementDto=$dto" }
            // A null title becomes an empty string.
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

    }
}
