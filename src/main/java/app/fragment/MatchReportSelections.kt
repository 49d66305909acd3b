package app.fragment

import app.schema.CoreSchema

object MatchReportSelections {
    /**
     * primaryCtaLink and secondaryCtaLink share LinkSelections.FIELDS under the "LinkDto"
     * condition, so a change there alters both links. Each label is a separate string field listed
     * just before its link.
     */
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("text", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("primaryCtaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "primaryCtaLink", CoreSchema.link, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("LinkDto", listOf("LinkDto"), LinkSelections.FIELDS)
            )
        ),
        E4.k("secondaryCtaLabel", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "secondaryCtaLink", CoreSchema.link, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("LinkDto", listOf("LinkDto"), LinkSelections.FIELDS)
            )
        )
    )
}
