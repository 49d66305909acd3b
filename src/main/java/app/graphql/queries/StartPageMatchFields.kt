/*
 * Builds, once when the object is first used, a selection tree that asks the startpage field for
 * its match data only. The tree selects __typename and then pulls in MatchSelections.FIELDS
 * through a fragment under the MatchDto type condition. It uses the same root field name, type and
 * argument names as StartPageContentFields, but selects matchData instead of contentData.
 * matchFields holds one root selection.
 */
package app.graphql.queries

import app.fragment.MatchSelections
import app.model.FieldSelection
import app.model.Selection
import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.MatchSchema
import app.selection.FragmentSelections
import app.ui.content.Absent
import app.ui.teamscreen.ListFactory
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object StartPageMatchFields {

    /**
     * Has no initializer, so the init block below assigns it exactly once.
     */
    val matchFields: List<Selection>

    init {
        val startpageSelections: List<Selection> = mutableListOf<Selection>().apply {
            val matchDataSelections: List<Selection> = mutableListOf<Selection>().apply {
                // __typename is listed ahead of the fragment so that the concrete type of
                // matchData is always selected.
                add(
                    FieldSelection(
                        name = "__typename",
                        type = CoreSchema.stringType.notNull(),
                        alias = null,
                        condition = Absent.EMPTY,
                        arguments = Absent.EMPTY,
                        selections = Absent.EMPTY
                    )
                )
                // MatchSelections.FIELDS is passed as both value and afterFragments, and the
                // MatchDto type name as typeCondition and as the only entry of beforeFragments.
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
            // matchData is the only field under startpage in this tree, and it is nullable because
            // MatchSchema.matchDto is not wrapped in notNull.
            add(
                element = FieldSelection(
                    name = "matchData",
                    type = MatchSchema.matchDto,
                    alias = null,
                    condition = Absent.EMPTY,
                    arguments = Absent.EMPTY,
                    selections = matchDataSelections
                )
            )
        }
        // Unlike StartPageContentFields, pageNumber and pageSize are the fixed values 0 and 1
        // rather than variables. Among the variables, only isTopNews is passed under another
        // argument name: "topnews".
        matchFields = listOf(
            FieldSelection(
                name = "startpage",
                type = DtoSchema.startpageResponse,
                alias = null,
                condition = Absent.EMPTY,
                arguments = listOf(
                    CompiledArgument("category", CompiledVariable("category"), false),
                    CompiledArgument("language", CompiledVariable("language"), false),
                    CompiledArgument("pageNumber", 0, false),
                    CompiledArgument("pageSize", 1, false),
                    CompiledArgument("platform", CompiledVariable("platform"), false),
                    CompiledArgument("topnews", CompiledVariable("isTopNews"), false)
                ),
                selections = startpageSelections
            )
        )
    }

}
