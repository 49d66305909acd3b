package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.VideoMetadataAdapter2
import app.matchdetail.VideoMetadata

/**
 * Builds VideoMetadata from "__typename" plus the fields VideoMetadataAdapter2 handles.
 */
object TypenameAdapter : a {
    override fun g(reader: d_2, customScalarAdapters: s): Any {
        var __typename: String? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters) as String
                else -> {
                    // Read the fragment fields from the start of the same object
                    reader.c()
                    val videoMetadataDto = VideoMetadataAdapter2.fromJson(reader, customScalarAdapters)
                    // typename!! throws if "__typename" was not read before this branch.
                    return VideoMetadata(
                        __typename = __typename!!,
                        videoMetadataDto = videoMetadataDto
                    )
                }
            }
        }
	}

    override fun x(
        writer: e_2,
        customScalarAdapters: s,
        `value`: Any
    ) {
        // The cast throws ClassCastException for anything but VideoMetadata.
        value as VideoMetadata

        // "__typename" is written before the VideoMetadataAdapter2 fields, mirroring the read
        // order in g.
        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters, value.__typename)
        for (it in VideoMetadataAdapter2.RESPONSE_FIELDS) {
        }
        VideoMetadataAdapter2.toJson(writer, customScalarAdapters, value.videoMetadataDto)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
