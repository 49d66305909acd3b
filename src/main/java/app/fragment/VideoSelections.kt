/*
 * Lists the fields fetched for a video item: id, headline, description, a videoId and a videoType.
 * It also reads a nested videoMetadata object through an Apollo CompiledFragment on
 * VideoMetadataDto that reuses VideoMetadataSelections.
 */
package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.VideoType
import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object VideoSelections {
    /**
     * Both an outer id and a videoId are selected here. Duration, description and thumbnail come
     * only through the VideoMetadataDto fragment, whose __typename is selected beside it so the
     * returned type can be matched against that fragment.
     */
    val selections = listOf(
        FieldSelection("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("headline", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("description", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection("videoId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldSelection(
            "videoMetadata", DtoSchema.videoMetadata, null, emptyList(), emptyList(),
            listOf(
                FieldSelection("__typename", CoreSchema.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment.Builder("VideoMetadataDto", listOf("VideoMetadataDto")).selections(VideoMetadataSelections.selections).build()
            )
        ),
        FieldSelection("videoType", VideoType.typeDescriptor, null, emptyList(), emptyList(), emptyList())
    )
}
