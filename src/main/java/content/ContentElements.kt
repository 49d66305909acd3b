package content

import app.club.model.GameWeek
import app.club.model.Image
import app.club.model.LinkType
import app.club.model.VideoMetadata
import identity.ContentElement
import identity.MerchProduct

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

/** Questions and answers, each opening on its own (c_2.d0). */
data class AccordionContentElement(override val id: String, val title: String?, val faqElements: List<FaqElement>) : ContentElement

data class FaqElement(val title: String, val text: String)

/** A player's or the club's story with its picture (c_2.c0). */
data class BiographyContentElement(override val id: String, val title: String?, val image: Image, val text: String) : ContentElement

/** The game week around a match, from the live ticker (c_2.e0). */
data class GameWeekContentElement(override val id: String, val matchId: String, val gameWeek: GameWeek) : ContentElement

/** A player's quote (c_2.o0). */
data class VoicesContentElement(override val id: String, val playerImage: String, val playerName: String, val text: String) : ContentElement

/** A link button: its label and where it leads, in the app or outside it. */
data class ContentLink(val text: String, val url: String, val target: LinkType)

/** A merch category: its products, and a link to more of them (c_2.i0). */
data class MerchCategoriesContentElement(
    override val id: String,
    val title: String,
    val subtitle: String?,
    val link: ContentLink?,
    val products: List<MerchProduct>,
) : ContentElement

/** A price as the server writes it, and its currency code (c_2.b0). */
data class MerchProductPrice(val price: String, val currency: String)
