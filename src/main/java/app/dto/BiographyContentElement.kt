package app.dto

import app.model.Marker

/**
 * @param id             Identifier of the content block.
 * @param text           Body text of the content block.
 * @param headline       Optional headline for the content block.
 * @param image          Image of the content block.
 */
data class BiographyContentElement(
    val id: String?,
    val text: String?,
    val headline: String?,
    val image: Image2?,
) : Marker {
    /**
     * The text names BiographyContentElementDto rather than the class, so log lines show that
     * name.
     */
    override fun toString(): String =
        "BiographyContentElementDto(id=$id, text=$text, headline=$headline, image=$image)"
}
