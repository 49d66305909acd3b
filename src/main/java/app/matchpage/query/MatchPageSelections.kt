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
import app.graphql.list
import app.graphql.notNull
import app.model.FieldSelection
import app.model.InlineFragment
import app.model.NameHolder
import app.model.NamedValue
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchSchema

/**
 * Builds the selection tree for the match detail page query. Kotlin runs this object's init once,
 * on first access, and every later read gets the same lists.
 */
object MatchPageSelections {
    /**
     * Holds a single root field, "pages". As a val with no initialiser, Kotlin requires it to be
     * assigned exactly once in init, after every local list it nests has been built.
     */
    val pageSelections: List<FieldSelection>

    /**
     * The lists below are local vals, so each must be declared before any list that nests it:
     * contentElementInlineFragments before tabElementInlineFragments, and all of them before
     * pageSelections. Reading a fragment object's fields here (MatchSelections, NewsSelections and
     * the rest) also triggers that object's own initialisation.
     */
    init {
        // Used non-null for every __typename, which GraphQL always returns, and nullable for
        // optional text such as "title".
        val strType = CoreSchema.stringType
        // Schema type of "matchMetadata"; it has to match MatchDto, the only type condition in
        // matchFragType.
        val matchDtoType = MatchSchema.matchDto
        // Every selection set in this file has the same shape: __typename first, then an inline
        // fragment on the concrete type that carries a shared field list. A value whose type
        // matches no fragment still reports its type name but no other fields.
        val matchFragType = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            InlineFragment(
                typeCondition = "MatchDto",
                possibleTypes = listOf("MatchDto"),
                fields = MatchSelections.FIELDS
            )
        )
        // Schema type of the page's "videoMetadata" field.
        val videoMetaType = DtoSchema.videoMetadata
        // Same shape as matchFragType, with VideoMetadataSelections.selections applied under
        // VideoMetadataDto.
        val videoMetaFragType = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            InlineFragment(
                typeCondition = "VideoMetadataDto",
                possibleTypes = listOf("VideoMetadataDto"),
                fields = VideoMetadataSelections.selections
            )
        )
        // Schema type of the page's "image" field.
        val imageType = CoreSchema.image
        // Same shape as matchFragType, with ImageSelections.FIELDS applied under ImageDto.
        val imageFragType = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            InlineFragment(
                typeCondition = "ImageDto",
                possibleTypes = listOf("ImageDto"),
                fields = ImageSelections.FIELDS
            )
        )
        // Element type of both "contentElements" lists: the one on the page and the one inside
        // each tab element.
        val contentElementType = CoreSchema.contentElement
        // One inline fragment per content element type. Each wraps a second fragment with the same
        // typeCondition and possibleTypes around the shared field list, so both must be changed
        // together. The type-to-list pairing cannot be guessed from the names:
        // TextContentElementDto takes MatchReportSelections, VoicesContentElementDto takes
        // PlayerCardSelections, BiographyContentElementDto takes HeadlineImageSelections,
        // SingleMatchplanContentElementDto takes IdMatchSelections, MatchTicketContentElementDto
        // takes CtaSelections and DefaultContentElementDto takes IdImageSelections. An element
        // whose type is not listed here comes back with only __typename.
        val contentElementInlineFragments = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            // LatestNewsContentElementDto
            InlineFragment(
                typeCondition = "LatestNewsContentElementDto",
                possibleTypes = listOf("LatestNewsContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "LatestNewsContentElementDto",
                        possibleTypes = listOf("LatestNewsContentElementDto"),
                        fields = NewsSelections.FIELDS
                    )
                )
            ),
            // AccordionContentElementDto
            InlineFragment(
                typeCondition = "AccordionContentElementDto",
                possibleTypes = listOf("AccordionContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "AccordionContentElementDto",
                        possibleTypes = listOf("AccordionContentElementDto"),
                        fields = ArticleSelections.FIELDS
                    )
                )
            ),
            // PlayerListContentElementDto
            InlineFragment(
                typeCondition = "PlayerListContentElementDto",
                possibleTypes = listOf("PlayerListContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "PlayerListContentElementDto",
                        possibleTypes = listOf("PlayerListContentElementDto"),
                        fields = PlayerListSelections.selections
                    )
                )
            ),
            // SingleVideoElementDto
            InlineFragment(
                typeCondition = "SingleVideoElementDto",
                possibleTypes = listOf("SingleVideoElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "SingleVideoElementDto",
                        possibleTypes = listOf("SingleVideoElementDto"),
                        fields = VideoSelections.selections
                    )
                )
            ),
            // VideoPlaylistElementDto
            InlineFragment(
                typeCondition = "VideoPlaylistElementDto",
                possibleTypes = listOf("VideoPlaylistElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "VideoPlaylistElementDto",
                        possibleTypes = listOf("VideoPlaylistElementDto"),
                        fields = VideoPlaylistElementSelections.selections
                    )
                )
            ),
            // ImageGalleryContentElementDto
            InlineFragment(
                typeCondition = "ImageGalleryContentElementDto",
                possibleTypes = listOf("ImageGalleryContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "ImageGalleryContentElementDto",
                        possibleTypes = listOf("ImageGalleryContentElementDto"),
                        fields = ImageGalleryContentElementSelections.FIELDS
                    )
                )
            ),
            // BiographyContentElementDto
            InlineFragment(
                typeCondition = "BiographyContentElementDto",
                possibleTypes = listOf("BiographyContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "BiographyContentElementDto",
                        possibleTypes = listOf("BiographyContentElementDto"),
                        fields = HeadlineImageSelections.FIELDS
                    )
                )
            ),
            // VoicesContentElementDto
            InlineFragment(
                typeCondition = "VoicesContentElementDto",
                possibleTypes = listOf("VoicesContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "VoicesContentElementDto",
                        possibleTypes = listOf("VoicesContentElementDto"),
                        fields = PlayerCardSelections.selections
                    )
                )
            ),
            // MerchCategoriesContentElementDto
            InlineFragment(
                typeCondition = "MerchCategoriesContentElementDto",
                possibleTypes = listOf("MerchCategoriesContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "MerchCategoriesContentElementDto",
                        possibleTypes = listOf("MerchCategoriesContentElementDto"),
                        fields = MerchProductSelections.selections
                    )
                )
            ),
            // TextContentElementDto
            InlineFragment(
                typeCondition = "TextContentElementDto",
                possibleTypes = listOf("TextContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "TextContentElementDto",
                        possibleTypes = listOf("TextContentElementDto"),
                        fields = MatchReportSelections.selections
                    )
                )
            ),
            // SingleMatchplanContentElementDto
            InlineFragment(
                typeCondition = "SingleMatchplanContentElementDto",
                possibleTypes = listOf("SingleMatchplanContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "SingleMatchplanContentElementDto",
                        possibleTypes = listOf("SingleMatchplanContentElementDto"),
                        fields = IdMatchSelections.FIELDS
                    )
                )
            ),
            // MatchTicketContentElementDto
            InlineFragment(
                typeCondition = "MatchTicketContentElementDto",
                possibleTypes = listOf("MatchTicketContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "MatchTicketContentElementDto",
                        possibleTypes = listOf("MatchTicketContentElementDto"),
                        fields = CtaSelections.FIELDS
                    )
                )
            ),
            // DefaultContentElementDto
            InlineFragment(
                typeCondition = "DefaultContentElementDto",
                possibleTypes = listOf("DefaultContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "__typename",
                        schemaType = strType.notNull(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf()
                    ),
                    InlineFragment(
                        typeCondition = "DefaultContentElementDto",
                        possibleTypes = listOf("DefaultContentElementDto"),
                        fields = IdImageSelections.FIELDS
                    )
                )
            )
        )
        // Selection for the page's top-level contentElements. Only TabContentElementDto gets any
        // fields, so every other element at that level returns just __typename. Each tab's
        // "elements" entry carries a nullable title and its own contentElements list, which is
        // read through contentElementInlineFragments. As a result, typed content is only filled in
        // one level down, inside tabs.
        val tabElementInlineFragments = listOf(
            FieldSelection(
                name = "__typename",
                schemaType = strType.notNull(),
                alias = null,
                condition = listOf(),
                arguments = listOf(),
                fieldSelections = listOf()
            ),
            // TabContentElementDto
            InlineFragment(
                typeCondition = "TabContentElementDto",
                possibleTypes = listOf("TabContentElementDto"),
                fields = listOf(
                    FieldSelection(
                        name = "elements",
                        schemaType = DtoSchema.tabElementType.list(),
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf(
                            FieldSelection(
                                name = "title",
                                schemaType = strType,
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                fieldSelections = listOf()
                            ),
                            FieldSelection(
                                name = "contentElements",
                                schemaType = contentElementType.list(),
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                fieldSelections = contentElementInlineFragments
                            )
                        )
                    )
                )
            )
        )
        // Root query shape: pages(platform, matchDetailUrl) -> page -> MatchDetailPageDto fields.
        // Each argument pairs a schema argument name with a second name. "platform" maps to
        // "platform", but "matchDetailUrl" maps to "url", so the two sides differ for the URL and
        // must be renamed as a pair. "page" is selected through a single fragment on
        // MatchDetailPageDto, so a page of any other type yields only __typename.
        pageSelections = listOf(
            FieldSelection(
                name = "pages",
                schemaType = DtoSchema.pageResponseType,
                alias = null,
                condition = listOf(),
                arguments = listOf(
                    NamedValue(NameHolder("platform"), "platform"),
                    NamedValue(NameHolder("matchDetailUrl"), "url")
                ),
                fieldSelections = listOf(
                    FieldSelection(
                        name = "page",
                        schemaType = CoreSchema.basePageType,
                        alias = null,
                        condition = listOf(),
                        arguments = listOf(),
                        fieldSelections = listOf(
                            FieldSelection(
                                name = "__typename",
                                schemaType = strType.notNull(),
                                alias = null,
                                condition = listOf(),
                                arguments = listOf(),
                                fieldSelections = listOf()
                            ),
                            InlineFragment(
                                typeCondition = "MatchDetailPageDto",
                                possibleTypes = listOf("MatchDetailPageDto"),
                                fields = listOf(
                                    FieldSelection(
                                        name = "matchMetadata",
                                        schemaType = matchDtoType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        fieldSelections = matchFragType
                                    ),
                                    FieldSelection(
                                        name = "title",
                                        schemaType = strType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        fieldSelections = listOf()
                                    ),
                                    FieldSelection(
                                        name = "videoMetadata",
                                        schemaType = videoMetaType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        fieldSelections = videoMetaFragType
                                    ),
                                    FieldSelection(
                                        name = "image",
                                        schemaType = imageType,
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        fieldSelections = imageFragType
                                    ),
                                    FieldSelection(
                                        name = "contentElements",
                                        schemaType = contentElementType.list(),
                                        alias = null,
                                        condition = listOf(),
                                        arguments = listOf(),
                                        fieldSelections = tabElementInlineFragments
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
