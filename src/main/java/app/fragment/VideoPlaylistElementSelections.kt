/*
 * Declares the field selection of the video playlist element: plain id and headline, then the
 * videos list. Each video carries __typename and, when its type is VideoMetadataDto, the fields
 * from VideoMetadataSelections.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The videoPlaylistElementDto fragment: id, headline and the videos, each with a non-null
 * __typename and the VideoMetadataSelections fields for VideoMetadataDto.
 */
object VideoPlaylistElementSelections {
    /**
     * The fragment's type condition names only VideoMetadataDto, so a list item of any other type
     * brings back just its __typename.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CoreSchema.stringType).build(),
        CompiledField.Builder("headline", CoreSchema.stringType).build(),
        CompiledField.Builder("videos", DtoSchema.videoMetadata.list()).selections(listOf(
            CompiledField.Builder("__typename", CoreSchema.stringType.notNull()).build(),
            CompiledFragment.Builder("VideoMetadataDto", listOf("VideoMetadataDto"))
                .selections(VideoMetadataSelections.selections).build(),
        )).build(),
    )
}
