package content

import app.club.model.Image
import app.club.model.VideoMetadata
import identity.ContentElement

/** A gallery of images (c_2.f0). */
data class ImageGalleryContentElement(override val id: String, val title: String?, val images: List<Image>) : ContentElement

/** One video (c_2.k0). */
data class SingleVideoContentElement(
    override val id: String,
    val title: String?,
    val subtitle: String?,
    val videoMetadata: VideoMetadata,
    val videoType: VideoType?,
) : ContentElement

/** A playlist of videos (c_2.n0). */
data class VideoPlaylistContentElement(override val id: String, val title: String, val videos: List<VideoMetadata>) : ContentElement
