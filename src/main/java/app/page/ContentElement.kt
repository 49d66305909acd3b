package app.page

/**
 * Every variant field is nullable, so consumers must null-check each one before use. Only
 * __typename is guaranteed non-null, and it can guide which variant to read.
 */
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
    val onDefaultContentElementDto: OnDefaultContentElementDto?
)
