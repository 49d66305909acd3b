package app.fragment

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.schema.VideoType

object VideoSelections {
    /**
     * videoMetadata goes through VideoMetadataSelections, which nests thumbnailImage in turn, so
     * this list reaches three object levels deep. videoType uses the VideoType descriptor rather
     * than the string type.
     */
    val selections = listOf(
        E4.k("id", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("headline", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("description", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k("videoId", CoreSchema.stringType, null, emptyList(), emptyList(), emptyList()),
        E4.k(
            "videoMetadata", DtoSchema.videoMetadata, null, emptyList(), emptyList(),
            listOf(
                E4.k("__typename", Ld.a.b(CoreSchema.stringType), null, emptyList(), emptyList(), emptyList()),
                E4.l("VideoMetadataDto", listOf("VideoMetadataDto"), VideoMetadataSelections.selections)
            )
        ),
        E4.k("videoType", VideoType.typeDescriptor, null, emptyList(), emptyList(), emptyList())
    )
}
