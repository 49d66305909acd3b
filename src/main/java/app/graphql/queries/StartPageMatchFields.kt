package app.graphql.queries

import app.fragment.MatchSelections
import app.matchui.wrapAsDeserializer
import app.model.FieldSelection
import app.model.NamedValue
import app.model.NameHolder
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchSchema
import app.selection.FragmentSelections
import app.ui.content.Absent
import app.ui.teamscreen.ListFactory

/**
 * The tree is built once, in init, the first time this object is accessed. matchFields does not
 * change after that.
 */
object StartPageMatchFields {

    val matchFields: List<Selection>

    init {
        val startpageSelections: List<Selection> = mutableListOf<Selection>().apply {
            // Selections for the nested matchData field. __typename is listed before the MatchDto
            // fragment, so the concrete type is read along with the fragment's fields.
            val matchDataSelections: List<Selection> = mutableListOf<Selection>().apply {
                add(
                    FieldSelection(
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
                        value = MatchSelections.FIELDS,
                        key = "selections",
                        typeCondition = "MatchDto",
                        beforeFragments = ListFactory.listOf("MatchDto"),
                        afterFragments = MatchSelections.FIELDS
                    )
                )
            }
            add(
                element = FieldSelection(
                    name = "matchData",
                    type = MatchSchema.matchDto,
                    alias = null,
                    optArgs = Absent.EMPTY,
                    selections = Absent.EMPTY,
                    arguments = matchDataSelections
                )
            )
        }
        // Unlike StartPageContentFields, pageNumber and pageSize have Int names (0 and 1) rather
        // than NameHolder names. Among the NameHolder entries, only isTopNews has a value that
        // differs from its name: "topnews".
        matchFields = listOf(
            FieldSelection(
                name = "startpage",
                type = DtoSchema.startpage,
                alias = null,
                optArgs = Absent.EMPTY,
                selections = listOf(
                    NamedValue(name = NameHolder(value = "category"), value = "category"),
                    NamedValue(name = NameHolder("language"), value = "language"),
                    NamedValue(name = 0, value = "pageNumber"),
                    NamedValue(name = 1, value = "pageSize"),
                    NamedValue(name = NameHolder(value = "platform"), value = "platform"),
                    NamedValue(name = NameHolder(value = "isTopNews"), value = "topnews")
                ),
                arguments = startpageSelections
            )
        )
    }

}
