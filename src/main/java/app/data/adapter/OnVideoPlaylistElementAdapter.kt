package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.VideoBlockAdapter
import app.matchdetail.OnVideoPlaylistElementDto

/**
 * Maps the video-playlist element: "__typename" plus the fields VideoBlockAdapter reads and
 * writes.
 */
abstract class OnVideoPlaylistElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnVideoPlaylistElementDto {
            var typename: String? = null
            // The loop ends only through the else branch, which returns the DTO or throws.
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val videoPlaylistElementDto =
                            VideoBlockAdapter.read(reader, customScalarAdapters)
                        // typename!! throws if "__typename" was not read before this branch.
                        return OnVideoPlaylistElementDto(
                            typename = typename!!,
                            videoPlaylistElementDto = videoPlaylistElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnVideoPlaylistElementDto
        ) {
            // "__typename" is written before the VideoBlockAdapter fields, the order resolve
            // consumes.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in VideoBlockAdapter.fieldNames) {
            }
            VideoBlockAdapter.write(writer, customScalarAdapters, value.videoPlaylistElementDto)
        }
    }
}
