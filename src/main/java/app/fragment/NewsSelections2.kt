/*
 * Lists the fields fetched for a news item: identity, title, publish date, subtitle, full URL and
 * a top-news flag, plus two nested objects. category is read with a plain sub-selection, while
 * image selects __typename and an Apollo CompiledFragment on ImageDto.
 */
package app.fragment

import app.schema.CoreSchema
import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

/**
 * The ImageDto fragment names ImageDto as both its type condition and its only possible type, so
 * its fields apply when the returned __typename is ImageDto. That is why __typename is selected
 * directly beside it. Every entry here leaves alias, conditions and arguments as null or empty.
 */
object NewsSelections2 {
    /**
     * image reuses ImageSelections.FIELDS, which VideoMetadataSelections also reads for
     * thumbnailImage, so changes there affect both. category selects only its title inline.
     * isTopNews is the only field here whose type passes through notNull().
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("publishDate", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "category", CoreSchema.category, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("title", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList())
            )
        ),
        FieldSelection(
            "image", CoreSchema.image, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("ImageDto", listOf("ImageDto")).selections(ImageSelections.FIELDS).build()
            )
        ),
        FieldSelection("subtitle", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("fullUrl", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("isTopNews", CoreSchema.booleanType.notNull(), null, emptyList(), emptyList(), emptyList())
    )
}
