package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.VideoFragmentAdapter
import app.matchdetail.OnSingleVideoElementDto

/**
 * Maps the single-video element: "__typename" plus the fields VideoFragmentAdapter reads and
 * writes.
 */
abstract class OnSingleVideoElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnSingleVideoElementDto {
            var typename: String? = null
            // Only the else branch leaves the loop, by returning the DTO or throwing.
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val singleVideoElementDto =
                            VideoFragmentAdapter.read(reader, customScalarAdapters)
                        // typename!! throws if "__typename" was not read before this branch.
                        return OnSingleVideoElementDto(
                            typename = typename!!,
                            singleVideoElementDto = singleVideoElementDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnSingleVideoElementDto
        ) {
            // "__typename" first, then the VideoFragmentAdapter fields, the order resolve reads
            // them in.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in VideoFragmentAdapter.FIELD_NAMES) {
            }
            VideoFragmentAdapter.write(writer, customScalarAdapters, value.singleVideoElementDto)
        }
    }
}
