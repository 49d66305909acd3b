/*
 * Builds, once, the GraphQL selection tree for the match detail page query as a
 * List<CompiledSelection>. The tree asks the pages field for a page looked up by platform and
 * match-detail URL. Selection lists for the polymorphic parts (match, video metadata, image,
 * content elements and tab elements) are built first as locals. They are then nested into the root
 * tree, so each must be declared before the list that embeds it. Every polymorphic level pairs a
 * non-null __typename field with inline fragments per concrete type, so the fields read depend on
 * the runtime type. The actual field lists come from the app.fragment selection objects.
 */
package app.matchpage.query

import app.fragment.ArticleSelections
import app.fragment.CtaSelections
import app.fragment.HeadlineImageSelections
import app.fragment.IdImageSelections
import app.fragment.IdMatchSelections
import app.fragment.ImageGalleryContentElementSelections
import app.fragment.ImageSelections
import app.fragment.MatchSelections
import app.fragment.MerchProductSelections
import app.fragment.NewsSelections
import app.fragment.PlayerCardSelections
import app.fragment.PlayerListSelections
import app.fragment.VideoMetadataSelections
import app.fragment.VideoPlaylistElementSelections
import app.fragment.VideoSelections
import app.fragment.MatchReportSelections
import app.model.FieldSelection
import app.model.InlineFragment
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Being a Kotlin object, its init block runs once, on first access, and every caller then shares
 * the same pageSelections list. Nothing is rebuilt per request, so any edit to the tree changes
 * every query that uses it.
 */
object MatchPageSelections {
    /**
     * Root selection list with exactly one entry, the pages field. It has no initializer, so the
     * init block must assign it exactly once; omitting or repeating that assignment does not
     * compile. It holds CompiledVariable placeholders rather than values, so one tree serves every
     * platform and URL.
     */
    val pageSelections: List<CompiledSelection>

    /**
     * Builds the sub-selections bottom-up, because a local can only be used after its declaration.
     * That is why contentElementInlineFragments precedes tabElementInlineFragments, and both
     * precede pageSelections. Fragment lists such as MatchSelections.FIELDS are read at this
     * moment and captured into the tree.
     */
    init {
        // Shared scalar type for every __typename and title field below. For __typename it is
        // wrapped with notNull(), since GraphQL always returns a type name. The title fields use
        // it bare and may come back null.
        val strType = CoreSchema.stringType
        // Schema type of the matchMetadata field, whose sub-selections are matchFragType just
        // below.
        val matchDtoType = MatchSchema.matchDto
        // Holds a selection list, not a schema type: __typename followed by one inline fragment
        // limited to MatchDto that carries MatchSelections.FIELDS. A matchMetadata value whose
        // __typename is not MatchDto would receive only __typename.
        val matchFragType = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            InlineFragment(
                typename = "MatchDto",
                possibleTypes = listOf("MatchDto"),
                selections = MatchSelections.FIELDS
            )
        )
        // Schema type of the videoMetadata field, paired with videoMetaFragType.
        val videoMetaType = DtoSchema.videoMetadata
        // Same two-part shape as matchFragType: __typename first, then
        // VideoMetadataSelections.selections, applied only when the runtime type is
        // VideoMetadataDto.
        val videoMetaFragType = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            InlineFragment(
                typename = "VideoMetadataDto",
                possibleTypes = listOf("VideoMetadataDto"),
                selections = VideoMetadataSelections.selections
            )
        )
        // Schema type of the page's image field.
        val imageType = CoreSchema.image
        // Selects __typename plus ImageSelections.FIELDS for ImageDto. Any other runtime type on
        // the image field yields only its type name.
        val imageFragType = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            InlineFragment(
                typename = "ImageDto",
                possibleTypes = listOf("ImageDto"),
                selections = ImageSelections.FIELDS
            )
        )
        // Element type of both contentElements lists: the tab's inner list and the page's
        // top-level list, each wrapped with list().
        val contentElementType = CoreSchema.contentElement
        // Tells apart thirteen concrete content element types by __typename. Each entry wraps a
        // second __typename plus an inline fragment on the same type, so the fragment's field list
        // sits two levels down. For example, an element whose __typename is
        // VoicesContentElementDto matches only that entry and receives
        // PlayerCardSelections.selections. An element of a type not listed here receives only
        // __typename. Supporting another content type means adding one more wrapped entry of this
        // shape.
        val contentElementInlineFragments = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            // LatestNewsContentElementDto
            InlineFragment(
                typename = "LatestNewsContentElementDto",
                possibleTypes = listOf("LatestNewsContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "LatestNewsContentElementDto",
                        possibleTypes = listOf("LatestNewsContentElementDto"),
                        selections = NewsSelections.FIELDS
                    )
                )
            ),
            // AccordionContentElementDto
            InlineFragment(
                typename = "AccordionContentElementDto",
                possibleTypes = listOf("AccordionContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "AccordionContentElementDto",
                        possibleTypes = listOf("AccordionContentElementDto"),
                        selections = ArticleSelections.FIELDS
                    )
                )
            ),
            // PlayerListContentElementDto
            InlineFragment(
                typename = "PlayerListContentElementDto",
                possibleTypes = listOf("PlayerListContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "PlayerListContentElementDto",
                        possibleTypes = listOf("PlayerListContentElementDto"),
                        selections = PlayerListSelections.selections
                    )
                )
            ),
            // SingleVideoElementDto
            InlineFragment(
                typename = "SingleVideoElementDto",
                possibleTypes = listOf("SingleVideoElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "SingleVideoElementDto",
                        possibleTypes = listOf("SingleVideoElementDto"),
                        selections = VideoSelections.selections
                    )
                )
            ),
            // VideoPlaylistElementDto
            InlineFragment(
                typename = "VideoPlaylistElementDto",
                possibleTypes = listOf("VideoPlaylistElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "VideoPlaylistElementDto",
                        possibleTypes = listOf("VideoPlaylistElementDto"),
                        selections = VideoPlaylistElementSelections.selections
                    )
                )
            ),
            // ImageGalleryContentElementDto
            InlineFragment(
                typename = "ImageGalleryContentElementDto",
                possibleTypes = listOf("ImageGalleryContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "ImageGalleryContentElementDto",
                        possibleTypes = listOf("ImageGalleryContentElementDto"),
                        selections = ImageGalleryContentElementSelections.selections
                    )
                )
            ),
            // BiographyContentElementDto
            InlineFragment(
                typename = "BiographyContentElementDto",
                possibleTypes = listOf("BiographyContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "BiographyContentElementDto",
                        possibleTypes = listOf("BiographyContentElementDto"),
                        selections = HeadlineImageSelections.FIELDS
                    )
                )
            ),
            // VoicesContentElementDto
            InlineFragment(
                typename = "VoicesContentElementDto",
                possibleTypes = listOf("VoicesContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "VoicesContentElementDto",
                        possibleTypes = listOf("VoicesContentElementDto"),
                        selections = PlayerCardSelections.selections
                    )
                )
            ),
            // MerchCategoriesContentElementDto
            InlineFragment(
                typename = "MerchCategoriesContentElementDto",
                possibleTypes = listOf("MerchCategoriesContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "MerchCategoriesContentElementDto",
                        possibleTypes = listOf("MerchCategoriesContentElementDto"),
                        selections = MerchProductSelections.selections
                    )
                )
            ),
            // TextContentElementDto
            InlineFragment(
                typename = "TextContentElementDto",
                possibleTypes = listOf("TextContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "TextContentElementDto",
                        possibleTypes = listOf("TextContentElementDto"),
                        selections = MatchReportSelections.selections
                    )
                )
            ),
            // SingleMatchplanContentElementDto
            InlineFragment(
                typename = "SingleMatchplanContentElementDto",
                possibleTypes = listOf("SingleMatchplanContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "SingleMatchplanContentElementDto",
                        possibleTypes = listOf("SingleMatchplanContentElementDto"),
                        selections = IdMatchSelections.FIELDS
                    )
                )
            ),
            // MatchTicketContentElementDto
            InlineFragment(
                typename = "MatchTicketContentElementDto",
                possibleTypes = listOf("MatchTicketContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "MatchTicketContentElementDto",
                        possibleTypes = listOf("MatchTicketContentElementDto"),
                        selections = CtaSelections.FIELDS
                    )
                )
            ),
            // DefaultContentElementDto
            InlineFragment(
                typename = "DefaultContentElementDto",
                possibleTypes = listOf("DefaultContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "__typename",
                        type = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf()
                    ),
                    InlineFragment(
                        typename = "DefaultContentElementDto",
                        possibleTypes = listOf("DefaultContentElementDto"),
                        selections = IdImageSelections.FIELDS
                    )
                )
            )
        )
        // Selections for the page's top-level contentElements list. Only TabContentElementDto is
        // matched, so a top-level element of any other type, including the thirteen listed above,
        // returns just __typename. A tab selects its elements list, and each tab element selects
        // its title and its own contentElements. Those inner elements go through
        // contentElementInlineFragments. A content element therefore gets its full fields only
        // when it sits inside a tab element.
        val tabElementInlineFragments = listOf(
            FieldSelection(
                name = "__typename",
                type = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                selections = listOf()
            ),
            // TabContentElementDto
            InlineFragment(
                typename = "TabContentElementDto",
                possibleTypes = listOf("TabContentElementDto"),
                selections = listOf(
                    FieldSelection(
                        name = "elements",
                        type = DtoSchema.tabElement.list(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf(
                            FieldSelection(
                                name = "title",
                                type = strType,
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                selections = listOf()
                            ),
                            FieldSelection(
                                name = "contentElements",
                                type = contentElementType.list(),
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                selections = contentElementInlineFragments
                            )
                        )
                    )
                )
            )
        )
        // Root of the tree, assigned once. The pages field takes two arguments bound to operation
        // variables: platform reads $platform, and url reads $matchDetailUrl, so the caller must
        // supply the variable under that different name. Neither argument is flagged as a cache
        // key. From the returned page only MatchDetailPageDto is expanded, selecting
        // matchMetadata, title, videoMetadata, image and contentElements. A page of any other type
        // yields only __typename.
        pageSelections = listOf(
            FieldSelection(
                name = "pages",
                type = DtoSchema.pageResponse,
                alias = null,
                condition = listOf(),
                arguments = listOf(
                    CompiledArgument("platform", CompiledVariable("platform"), false),
                    CompiledArgument("url", CompiledVariable("matchDetailUrl"), false)
                ),
                selections = listOf(
                    FieldSelection(
                        name = "page",
                        type = CoreSchema.basePage,
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        selections = listOf(
                            FieldSelection(
                                name = "__typename",
                                type = strType.notNull(),
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                selections = listOf()
                            ),
                            InlineFragment(
                                typename = "MatchDetailPageDto",
                                possibleTypes = listOf("MatchDetailPageDto"),
                                selections = listOf(
                                    FieldSelection(
                                        name = "matchMetadata",
                                        type = matchDtoType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        selections = matchFragType
                                    ),
                                    FieldSelection(
                                        name = "title",
                                        type = strType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        selections = listOf()
                                    ),
                                    FieldSelection(
                                        name = "videoMetadata",
                                        type = videoMetaType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        selections = videoMetaFragType
                                    ),
                                    FieldSelection(
                                        name = "image",
                                        type = imageType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        selections = imageFragType
                                    ),
                                    FieldSelection(
                                        name = "contentElements",
                                        type = contentElementType.list(),
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        selections = tabElementInlineFragments
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
