/*
 * Serializable image description in which only the url is required and the other metadata may be
 * null.
 */
package app.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbetra.app.functionality.shared.common.entities.Image")
data class Image(
    val assetId: String?,
    val resourceObjectKey: String?,
    val fileName: String?,
    val url: String,
    val mediaType: String?,
    val alternativeText: String?,
    val caption: String?
)
