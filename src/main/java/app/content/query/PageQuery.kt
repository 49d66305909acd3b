/*
 * Describes, as static data, the fields requested by the pages query. It covers the page in the
 * response and, when that page is a PageDto, its list of content elements, each read through a
 * type-specific fragment. Nothing here sends a request; the object builds the tree once, on first
 * access, and afterwards it is only read. The nesting is pages → page → PageDto fragment →
 * contentElements → one fragment per element type → a second fragment of the same type that wraps
 * a shared selection list from app.fragment. Any caller must supply values for both variables
 * named in the arguments.
 */
package app.content.query

import app.fragment.ArticleSelections
import app.fragment.CtaSelections
import app.fragment.HeadlineImageSelections
import app.fragment.IdImageSelections
import app.fragment.IdMatchSelections
import app.fragment.ImageGalleryContentElementSelections
import app.fragment.MatchReportSelections
import app.fragment.MerchProductSelections
import app.fragment.NewsSelections
import app.fragment.PlayerCardSelections
import app.fragment.PlayerListSelections
import app.fragment.VideoPlaylistElementSelections
import app.fragment.VideoSelections
import app.model.TypeWrappers as MatchUiUtils
import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import app.schema.CoreSchema
import app.schema.DtoSchema

/**
 * Holds the selection tree for the "pages" query. The "platform" and "url" arguments are
 * bound to the variables named "platform" and "storeUrl".
 */
object PageQuery {
  /**
   * __typename is selected on the page, on each content element and again inside every element
   * fragment, so each level of the response names its concrete type for fragment matching. Each of
   * the thirteen element types is an outer inline fragment holding only __typename plus an inner
   * fragment with the identical type condition. The inner fragment therefore applies exactly when
   * the outer one does and only contributes the shared selection list. An element whose type
   * matches none of the thirteen returns __typename alone. To support another element type, add
   * one more outer/inner pair of this shape inside contentElements.
   */
  val fields = listOf(
    FieldSelection(
      "pages",
      DtoSchema.pageResponse, arguments = listOf(CompiledArgument("platform", CompiledVariable("platform"), false), CompiledArgument("url", CompiledVariable("storeUrl"), false)), selections = listOf(
        FieldSelection(
          "page",
          CoreSchema.basePage, selections = listOf(
            FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
            InlineFragment(
              "PageDto", listOf("PageDto"), listOf(
                FieldSelection(
                  "contentElements",
                  MatchUiUtils.list(CoreSchema.contentElement),
                  selections = listOf(
                    FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                    InlineFragment(
                      "LatestNewsContentElementDto", listOf("LatestNewsContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "LatestNewsContentElementDto", listOf("LatestNewsContentElementDto"), NewsSelections.FIELDS
                        )
                      )
                    ),
                    InlineFragment(
                      "AccordionContentElementDto", listOf("AccordionContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "AccordionContentElementDto", listOf("AccordionContentElementDto"), ArticleSelections.FIELDS
                        )
                      )
                    ),
                    InlineFragment(
                      "PlayerListContentElementDto", listOf("PlayerListContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "PlayerListContentElementDto", listOf("PlayerListContentElementDto"), PlayerListSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "SingleVideoElementDto", listOf("SingleVideoElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "SingleVideoElementDto", listOf("SingleVideoElementDto"), VideoSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "VideoPlaylistElementDto", listOf("VideoPlaylistElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "VideoPlaylistElementDto", listOf("VideoPlaylistElementDto"), VideoPlaylistElementSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "ImageGalleryContentElementDto", listOf("ImageGalleryContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "ImageGalleryContentElementDto", listOf("ImageGalleryContentElementDto"), ImageGalleryContentElementSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "BiographyContentElementDto", listOf("BiographyContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment("BiographyContentElementDto", listOf("BiographyContentElementDto"), HeadlineImageSelections.FIELDS)
                      )
                    ),
                    InlineFragment(
                      "VoicesContentElementDto", listOf("VoicesContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment("VoicesContentElementDto", listOf("VoicesContentElementDto"), PlayerCardSelections.selections)
                      )
                    ),
                    InlineFragment(
                      "MerchCategoriesContentElementDto", listOf("MerchCategoriesContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "MerchCategoriesContentElementDto", listOf("MerchCategoriesContentElementDto"), MerchProductSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "TextContentElementDto", listOf("TextContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment(
                          "TextContentElementDto", listOf("TextContentElementDto"), MatchReportSelections.selections
                        )
                      )
                    ),
                    InlineFragment(
                      "SingleMatchplanContentElementDto", listOf("SingleMatchplanContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment("SingleMatchplanContentElementDto", listOf("SingleMatchplanContentElementDto"), IdMatchSelections.FIELDS)
                      )
                    ),
                    InlineFragment(
                      "MatchTicketContentElementDto", listOf("MatchTicketContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment("MatchTicketContentElementDto", listOf("MatchTicketContentElementDto"), CtaSelections.FIELDS)
                      )
                    ),
                    InlineFragment(
                      "DefaultContentElementDto", listOf("DefaultContentElementDto"), listOf(
                        FieldSelection("__typename", MatchUiUtils.notNull(CoreSchema.string)),
                        InlineFragment("DefaultContentElementDto", listOf("DefaultContentElementDto"), IdImageSelections.FIELDS)
                      )
                    )
                  )
                )
              )
            )
          )
        )
      )
    )
  )
}
