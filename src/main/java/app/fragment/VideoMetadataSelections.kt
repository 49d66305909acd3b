package app.fragment

import app.schema.CoreSchema

object VideoMetadataSelections {
    /**
     * Unlike every other id field in these lists, id here passes through Ld.a.b. thumbnailImage
     * reuses ImageSelections.FIELDS, as NewsSelections2 does for image.
     */
    val selections = listOf(
        E4.k("id", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
        E4.k("duration", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        E4.k("description", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "thumbnailImage", CoreSchema.image, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("ImageDto", listOf("ImageDto"), ImageSelections.FIELDS)
            )
        )
    )
}
