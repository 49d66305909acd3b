/*
 * Models one page content element as a typename plus one nullable field per known variant. Each
 * variant pairs its own typename with a DTO, so a reader finds the kind by testing which field is
 * non-null.
 */
package app.page

data class ContentElement(
    val typename: String,
    val latestNews: OnLatestNewsContentElement?,
    val accordion: OnAccordionContentElement?,
    val playerList: OnPlayerListContentElement?,
    val singleVideo: OnSingleVideoElement?,
    val videoPlaylist: OnVideoPlaylistElement?,
    val imageGallery: OnImageGalleryContentElement?,
    val biography: OnBiographyContentElement?,
    val voices: OnVoicesContentElement?,
    val merchCategories: OnMerchCategoriesContentElement?,
    val text: OnTextContentElement?,
    val singleMatchplan: OnSingleMatchplanContentElement?,
    val defaultElement: OnDefaultContentElement?
)
