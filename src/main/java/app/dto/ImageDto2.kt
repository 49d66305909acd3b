/*
 * Holds seven optional image attributes, each of which may be null, and implements Marker;
 * ImageDtoAdapter reads and writes them as JSON fields.
 */
package app.dto

import app.model.Marker

data class ImageDto2(
    val assetId: String?,
    val resourceObjectKey: String?,
    val fileName: String?,
    val url: String?,
    val mediaType: String?,
    val alternativeText: String?,
    val caption: String?
): Marker {
    /**
     * The text form is labelled ImageDto, without the 2.
     */
    override fun toString(): String =
        "ImageDto(assetId=$assetId, resourceObjectKey=$resourceObjectKey, fileName=$fileName, url=$url, " +
            "mediaType=$mediaType, alternativeText=$alternativeText, caption=$caption)"
}
