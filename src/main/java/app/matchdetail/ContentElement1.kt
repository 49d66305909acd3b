/*
 * Represents one content element whose concrete type is named by __typename, with one nullable
 * field for each kind of element data it can carry. Nothing here ties __typename to a particular
 * field or limits how many fields are set, so any reader has to null-check each field rather than
 * assume exactly one is present.
 */
package app.matchdetail

data class ContentElement1(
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
