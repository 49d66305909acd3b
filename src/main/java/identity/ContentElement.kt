package identity

import content.ContentLink

/** One element of a content page or of the news feed. */
interface ContentElement {
    val id: String
}

/** A text with up to two link buttons (c_2.m0). */
data class TextContentElement(override val id: String, val text: String, val firstLink: ContentLink?, val secondLink: ContentLink?) : ContentElement
