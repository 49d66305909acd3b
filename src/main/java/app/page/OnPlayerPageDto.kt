/*
 * Player page body holding metadata, an image and content elements; the list and its entries may
 * be null.
 */
package app.page

data class PlayerPage(
    val playerMetadata: PlayerMetadata?,
    val image: Image?,
    val contentElements: List<ContentElement?>?
)
