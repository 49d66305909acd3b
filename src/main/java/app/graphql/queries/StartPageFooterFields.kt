package app.graphql.queries

import app.fragment.ImageSelections
import app.matchui.wrapAsDeserializer
import app.matchui.wrapAsSerializer
import app.model.FieldSelection
import app.model.NamedValue
import app.model.NameHolder
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.selection.FragmentSelections
import app.ui.content.Absent
import app.ui.teamscreen.ListFactory

/**
 * Selection tree for the footer field. It is built once, in init, on first access to the object.
 */
object StartPageFooterFields {

    val footerFields: List<Selection>

    init {
        val footerSelections: List<Selection> = mutableListOf<Selection>().apply {
            // Each partner logo selects absoluteUrl and an image. The image is narrowed further
            // through the ImageDto fragment.
            val partnerLogosSelections: List<Selection> = mutableListOf<Selection>().apply {
                add(
                    FieldSelection(
                        name = "absoluteUrl",
                        type = CoreSchema.stringType,
                        alias = null,
                        optArgs = Absent.EMPTY,
                        selections = Absent.EMPTY,
                        arguments = Absent.EMPTY
                    )
                )
                // __typename comes before the ImageDto fragment, matching how the other nested
                // objects in these files are built.
                val imageSelections: List<Selection> = mutableListOf<Selection>().apply {
                    add(
                        element = FieldSelection(
                            name = "__typename",
                            type = CoreSchema.stringType.wrapAsDeserializer(),
                            alias = null,
                            optArgs = Absent.EMPTY,
                            selections = Absent.EMPTY,
                            arguments = Absent.EMPTY
                        )
                    )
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
                add(
                    element = FieldSelection(
                        name = "image",
                        type = CoreSchema.image,
                        alias = null,
                        optArgs = Absent.EMPTY,
                        selections = Absent.EMPTY,
                        arguments = imageSelections
                    )
                )
            }
            // partnerLogo is wrapped only as a serializer here. The footer type below is wrapped
            // only as a deserializer.
            add(
                element = FieldSelection(
                    name = "partnerLogos",
                    type = DtoSchema.partnerLogo.wrapAsSerializer(),
                    alias = null,
                    optArgs = Absent.EMPTY,
                    selections = Absent.EMPTY,
                    arguments = partnerLogosSelections
                )
            )
        }
        // The footer field takes three NamedValue pairs, each with a value equal to its name.
        // There are no category or paging pairs, unlike startpage.
        footerFields = listOf(
            FieldSelection(
                name = "footer",
                type = CoreSchema.footerResponse.wrapAsDeserializer(),
                alias = null,
                optArgs = Absent.EMPTY,
                selections = listOf(
                    NamedValue(name = NameHolder("footerType"), value = "footerType"),
                    NamedValue(name = NameHolder("language"), value = "language"),
                    NamedValue(name = NameHolder("platform"), value = "platform")
                ),
                arguments = footerSelections
            )
        )
    }

}
