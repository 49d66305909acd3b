package app.fragment

import app.schema.CoreSchema

object NewsSelections2 {
    /**
     * image reuses ImageSelections.FIELDS, which VideoMetadataSelections also reads for
     * thumbnailImage, so changes there affect both. category selects only its title inline.
     * isTopNews is the only field here whose type passes through Ld.a.b.
     */
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("publishDate", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "category", CoreSchema.category, null, emptyList(), emptyList(),
            listOf(
                E4.k("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
            )
        ),
        E4.k(
            "image", CoreSchema.image, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("ImageDto", listOf("ImageDto"), ImageSelections.FIELDS)
            )
        ),
        E4.k("subtitle", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("fullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("isTopNews", Ld.a.b(CoreSchema.booleanType), null, emptyList(), emptyList(), emptyList())
    )
}
