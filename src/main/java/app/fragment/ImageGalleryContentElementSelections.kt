package app.fragment

import app.schema.CoreSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The imageGalleryContentElementDto fragment: id, the images (each with a non-null __typename and
 * the ImageSelections fields for ImageDto) and the description.
 */
object ImageGalleryContentElementSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CoreSchema.stringType).build(),
        CompiledField.Builder("images", CoreSchema.image.list()).selections(listOf(
            CompiledField.Builder("__typename", CoreSchema.stringType.notNull()).build(),
            CompiledFragment.Builder("ImageDto", listOf("ImageDto")).selections(ImageSelections.FIELDS).build(),
        )).build(),
        CompiledField.Builder("description", CoreSchema.stringType).build(),
    )
}
