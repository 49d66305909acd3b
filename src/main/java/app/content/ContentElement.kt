/*
 * Models one content element as a type-name string plus one nullable wrapper per element kind,
 * where each wrapper pairs its own type name with a DTO from app.dto. Nothing here limits how many
 * wrappers are set, so readers must null-check each one.
 */
package app.content

data class ContentElement(
    val __typename: String,
    val onLatestNewsContentElementDto: OnLatestNewsContentElementDto?,
    val onAccordionContentElementDto: OnAccordionContentElementDto?,
    val onPlayerListContentElementDto: OnPlayerListContentElementDto?,
    val onSingleVideoElementDto: OnSingleVideoElementDto?,
    val onVideoPlaylistElementDto: OnVideoPlaylistElementDto?,
    val onImageGalleryContentElementDto: OnImageGalleryContentElementDto?,
    val onBiographyContentElementDto: OnBiographyContentElementDto?,
    val onVoicesContentElementDto: OnVoicesContentElementDto?,
    val onMerchCategoriesContentElementDto: OnMerchCategoriesContentElementDto?,
    val onTextContentElementDto: OnTextContentElementDto?,
    val onSingleMatchplanContentElementDto: OnSingleMatchplanContentElementDto?,
    val onMatchTicketContentElementDto: OnMatchTicketContentElementDto?,
    val onDefaultContentElementDto: OnDefaultContentElementDto?
)
