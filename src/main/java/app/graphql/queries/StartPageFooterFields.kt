/*
 * Builds, once when the object is first used, the selection tree for the footer field: a non-null
 * footer holding a list of partner logos, each with an absolute URL and an image. The image
 * selects __typename and then pulls in ImageSelections.FIELDS through FragmentSelections.fragment
 * under the ImageDto type condition. The lists are built innermost first, because each outer
 * FieldSelection takes its finished child list. footerFields ends up holding one root selection.
 */
package app.graphql.queries

import app.fragment.ImageSelections
import app.model.FieldSelection
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.selection.FragmentSelections
import app.ui.content.Absent
import app.ui.teamscreen.ListFactory
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StartPageFooterFields {

    /**
     * Has no initializer, so the init block below assigns it exactly once, as a one-element list
     * holding the footer root.
     */
    val footerFields: List<Selection>

    init {
        val footerSelections: List<Selection> = mutableListOf<Selection>().apply {
            val partnerLogosSelections: List<Selection> = mutableListOf<Selection>().apply {
                // absoluteUrl is a nullable String leaf, listed before image, so each logo selects
                // the URL first.
                add(
                    FieldSelection(
                        name = "absoluteUrl",
                        type = CoreSchema.stringType,
                        alias = null,
                        condition = Absent.EMPTY,
                        selections = Absent.EMPTY,
                        arguments = Absent.EMPTY
                    )
                )
                // Built inside the partner-logo block, so it is only in scope there; it becomes
                // the selections of the image field added just after it.
                val imageSelections: List<Selection> = mutableListOf<Selection>().apply {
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
                    // ImageSelections.FIELDS is passed as both value and afterFragments, and the
                    // ImageDto type name as typeCondition and as the only entry of
                    // beforeFragments. This is the same pattern that the start page fragments use.
                    add(
                        element = FragmentSelections.fragment(
                            value = ImageSelections.FIELDS,
                            key = "selections",
                            typeCondition = "ImageDto",
                            beforeFragments = ListFactory.listOf("ImageDto"),
                            afterFragments = ImageSelections.FIELDS
                        )
                    )
                }
                // image has type CoreSchema.image without notNull, so a logo may come back with no
                // image.
                add(
                    element = FieldSelection(
                        name = "image",
                        type = CoreSchema.image,
                        alias = null,
                        condition = Absent.EMPTY,
                        arguments = Absent.EMPTY,
                        selections = imageSelections
                    )
                )
            }
            // partnerLogo is wrapped only as a list here. The footer type below is wrapped
            // only as non-null.
            add(
                element = FieldSelection(
                    name = "partnerLogos",
                    type = DtoSchema.partnerLogo.list(),
                    alias = null,
                    condition = Absent.EMPTY,
                    arguments = Absent.EMPTY,
                    selections = partnerLogosSelections
                )
            )
        }
        // The footer field takes three arguments, each the variable of the same name.
        // There are no category or paging pairs, unlike startpage.
        footerFields = listOf(
            FieldSelection(
                name = "footer",
                type = CoreSchema.footerResponse.notNull(),
                alias = null,
                condition = Absent.EMPTY,
                arguments = listOf(
                    CompiledArgument("footerType", CompiledVariable("footerType"), false),
                    CompiledArgument("language", CompiledVariable("language"), false),
                    CompiledArgument("platform", CompiledVariable("platform"), false)
                ),
                selections = footerSelections
            )
        )
    }

}
