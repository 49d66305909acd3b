package identity

import content.ContentLink
import content.MerchProductPrice

/** One element of a content page or of the news feed. */
interface ContentElement {
    val id: String
}

/** A text with up to two link buttons (c_2.m0). */
data class TextContentElement(override val id: String, val text: String, val firstLink: ContentLink?, val secondLink: ContentLink?) : ContentElement

/** A product of a merch category; its price is the discounted one where there is one (c_2.j0). */
data class MerchProduct(val image: String, val description: String?, val name: String?, val price: MerchProductPrice?, val productUrl: String)
