/*
 * Lists the fields fetched for a match report: an id, its text and two call-to-action pairs, each
 * a label plus a link. Each link field selects __typename plus an inline fragment on LinkDto that
 * reuses LinkSelections.FIELDS, so the primary and secondary links share one field set.
 */
package app.fragment

import app.model.FieldSelection
import app.model.InlineFragment
import com.apollographql.apollo3.api.notNull
import app.schema.CoreSchema

object MatchReportSelections {
    /**
     * The primary and secondary link entries are built identically, so editing one without the
     * other makes the two links differ in shape.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("text", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("primaryCtaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "primaryCtaLink", CoreSchema.link, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                InlineFragment("LinkDto", listOf("LinkDto"), LinkSelections.FIELDS)
            )
        ),
        FieldSelection("secondaryCtaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "secondaryCtaLink", CoreSchema.link, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                InlineFragment("LinkDto", listOf("LinkDto"), LinkSelections.FIELDS)
            )
        )
    )
}
