/*
 * Builds, once when the object is first used, a fixed GraphQL selection tree for the startpage
 * field, using Apollo's compiled argument and variable types. The tree is assembled from the
 * inside out: the per-type inline fragments under contentElements come first, then the contentData
 * field that holds them, and finally the root startpage field with its six arguments. Each content
 * element selects __typename and then at most one of four inline fragments. Each fragment reuses a
 * shared selection list from its fragment object through FragmentSelections.fragment. After init,
 * contentFields holds exactly one root selection and is never reassigned.
 */
package app.graphql.queries

import app.fragment.ImageGalleryContentElementSelections
import app.fragment.NewsSelections2
import app.fragment.VideoPlaylistElementSelections
import app.fragment.VideoSelections
import app.model.FieldSelection
import app.model.InlineFragment
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.StartpageContentSchema
import app.selection.FragmentSelections
import app.ui.content.Absent
import app.ui.teamscreen.ListFactory
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StartPageContentFields {

    /**
     * Has no initializer, so the init block below must assign it exactly once; it becomes a
     * one-element list holding the startpage root.
     */
    val contentFields: List<Selection>

    /**
     * The steps run innermost first because each outer FieldSelection takes its finished child
     * list as a constructor argument, so a child list must exist before its parent is built.
     */
    init {
        // Ends up holding only the contentData field; the mutable list is exposed only through the
        // read-only List type.
        val startpageSelections: List<Selection> = mutableListOf<Selection>().apply {
            // Holds totalPages and contentElements in that order, and becomes the selections of
            // contentData below.
            val contentDataSelections: List<Selection> = mutableListOf<Selection>().apply {
                // A scalar leaf, a non-null Int, so selections, arguments and condition are all
                // Absent.EMPTY, as for every leaf field in this tree.
                add(
                    FieldSelection(
                        name = "totalPages",
                        type = CoreSchema.intType.notNull(),
                        alias = null,
                        condition = Absent.EMPTY,
                        selections = Absent.EMPTY,
                        arguments = Absent.EMPTY
                    )
                )
                // The element type is wrapped as a list first, and that result is then
                // wrapped as non-null ([StartpageContentElement]!). Swapping the two calls changes
                // which wrapper is outermost.
                add(
                    FieldSelection(
                        name = "contentElements",
                        type = StartpageContentSchema
                            .startpageContentElement
                            .list()
                            .notNull(),
                        alias = null,
                        condition = Absent.EMPTY,
                        arguments = Absent.EMPTY,
                        selections = mutableListOf<Selection>().apply {
                            // Selected directly on each element, outside any fragment, so every
                            // element reports its concrete type, even one that none of the four
                            // inline fragments below matches.
                            add(
                                FieldSelection(
                                    name = "__typename",
                                    type = CoreSchema.stringType.notNull(),
                                    alias = null,
                                    condition = Absent.EMPTY,
                                    selections = Absent.EMPTY,
                                    arguments = Absent.EMPTY
                                )
                            )
                            // possibleTypes names only SingleVideoElementDto, so this fragment's
                            // fields are selected only for elements whose __typename is exactly
                            // that type.
                            add(
                                InlineFragment(
                                    typename = "SingleVideoElementDto",
                                    possibleTypes = ListFactory.listOf("SingleVideoElementDto"),
                                    selections = mutableListOf<Selection>().apply {
                                        // Selects __typename again inside the fragment, ahead of
                                        // the shared fragment fields, in the same way as the other
                                        // three fragments.
                                        add(
                                            element = FieldSelection(
                                                name = "__typename",
                                                type = CoreSchema.stringType.notNull(),
                                                alias = null,
                                                condition = Absent.EMPTY,
                                                selections = Absent.EMPTY,
                                                arguments = Absent.EMPTY
                                            )
                                        )
                                        // Passes VideoSelections.selections as both value and
                                        // afterFragments, and passes the type name both as
                                        // typeCondition and as the only entry of beforeFragments.
                                        // The next three fragments follow the same pattern with
                                        // their own type and selection list, so a change here
                                        // should usually be mirrored in them.
                                        add(
                                            element = FragmentSelections.fragment(
                                                value = VideoSelections.selections,
                                                key = "selections",
                                                typeCondition = "SingleVideoElementDto",
                                                beforeFragments = ListFactory.listOf("SingleVideoElementDto"),
                                                afterFragments = VideoSelections.selections
                                            )
                                        )
                                    }
                                )
                            )
                            // Has the same shape as the video fragment, but for
                            // VideoPlaylistElementDto, and draws its fields from
                            // VideoPlaylistElementSelections.
                            add(
                                InlineFragment(
                                    typename = "VideoPlaylistElementDto",
                                    possibleTypes = ListFactory.listOf("VideoPlaylistElementDto"),
                                    selections = mutableListOf<Selection>().apply {
                                        add(
                                            element = FieldSelection(
                                                name = "__typename",
                                                type = CoreSchema.stringType.notNull(),
                                                alias = null,
                                                condition = Absent.EMPTY,
                                                selections = Absent.EMPTY,
                                                arguments = Absent.EMPTY
                                            )
                                        )
                                        add(
                                            element = FragmentSelections.fragment(
                                                value = VideoPlaylistElementSelections.selections,
                                                key = "selections",
                                                typeCondition = "VideoPlaylistElementDto",
                                                beforeFragments = ListFactory.listOf("VideoPlaylistElementDto"),
                                                afterFragments = VideoPlaylistElementSelections.selections
                                            )
                                        )
                                    }
                                )
                            )
                            // Has the same shape again, for ImageGalleryContentElementDto, with
                            // fields from ImageGalleryContentElementSelections.
                            add(
                                InlineFragment(
                                    typename = "ImageGalleryContentElementDto",
                                    possibleTypes = ListFactory.listOf("ImageGalleryContentElementDto"),
                                    selections = mutableListOf<Selection>().apply {
                                        add(
                                            element = FieldSelection(
                                                name = "__typename",
                                                type = CoreSchema.stringType.notNull(),
                                                alias = null,
                                                condition = Absent.EMPTY,
                                                selections = Absent.EMPTY,
                                                arguments = Absent.EMPTY
                                            )
                                        )
                                        add(
                                            element = FragmentSelections.fragment(
                                                value = ImageGalleryContentElementSelections.selections,
                                                key = "selections",
                                                typeCondition = "ImageGalleryContentElementDto",
                                                beforeFragments = ListFactory.listOf("ImageGalleryContentElementDto"),
                                                afterFragments = ImageGalleryContentElementSelections.selections
                                            )
                                        )
                                    }
                                )
                            )
                            // This is the last of the four type branches, for
                            // NewsArticleTeaserContentElementDto, with fields from
                            // NewsSelections2. An element type with no InlineFragment of its own
                            // gets only its __typename back from this selection.
                            add(
                                InlineFragment(
                                    typename = "NewsArticleTeaserContentElementDto",
                                    possibleTypes = ListFactory.listOf("NewsArticleTeaserContentElementDto"),
                                    selections = mutableListOf<Selection>().apply {
                                        add(
                                            element = FieldSelection(
                                                name = "__typename",
                                                type = CoreSchema.stringType.notNull(),
                                                alias = null,
                                                condition = Absent.EMPTY,
                                                selections = Absent.EMPTY,
                                                arguments = Absent.EMPTY
                                            )
                                        )
                                        add(
                                            element = FragmentSelections.fragment(
                                                value = NewsSelections2.selections,
                                                key = "selections",
                                                typeCondition = "NewsArticleTeaserContentElementDto",
                                                beforeFragments = ListFactory.listOf("NewsArticleTeaserContentElementDto"),
                                                afterFragments = NewsSelections2.selections
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            }
            // contentData is typed as DtoSchema.query without notNull, so the field itself may be
            // null. Its two children, totalPages and contentElements, are both non-null.
            add(
                element = FieldSelection(
                    name = "contentData",
                    type = DtoSchema.query,
                    alias = null,
                    condition = Absent.EMPTY,
                    arguments = Absent.EMPTY,
                    selections = contentDataSelections
                )
            )
        }
        // Every argument here is a variable, including pageNumber and pageSize. As in
        // StartPageMatchFields, isTopNews is passed as the argument "topnews".
        contentFields = listOf(
            FieldSelection(
                name = "startpage",
                type = DtoSchema.startpageResponse,
                alias = null,
                condition = Absent.EMPTY,
                arguments = listOf(
                    CompiledArgument("category", CompiledVariable("category"), false),
                    CompiledArgument("language", CompiledVariable("language"), false),
                    CompiledArgument("pageNumber", CompiledVariable("pageNumber"), false),
                    CompiledArgument("pageSize", CompiledVariable("pageSize"), false),
                    CompiledArgument("platform", CompiledVariable("platform"), false),
                    CompiledArgument("topnews", CompiledVariable("isTopNews"), false)
                ),
                selections = startpageSelections
            )
        )
    }

}
