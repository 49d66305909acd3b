package app.fragment

import app.schema.CoreSchema
import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object VideoMetadataSelections {
    /**
     * Unlike every other id field in these lists, id here passes through notNull(). thumbnailImage
     * reuses ImageSelections.FIELDS, as NewsSelections2 does for image.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("duration", CoreSchema.intType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("description", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "thumbnailImage", CoreSchema.image, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("ImageDto", listOf("ImageDto")).selections(ImageSelections.FIELDS).build()
            )
        )
    )
}
