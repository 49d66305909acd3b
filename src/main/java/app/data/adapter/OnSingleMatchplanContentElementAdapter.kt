package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.dto.GameWeekAdapter
import app.matchdetail.OnSingleMatchplanContentElementDto

/**
 * Maps the single match-plan element: "__typename" plus a game week handled by GameWeekAdapter.
 */
abstract class OnSingleMatchplanContentElementAdapter : a {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: d_2,
            customScalarAdapters: s
        ): OnSingleMatchplanContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.w0(RESPONSE_NAMES)) {
                    // The cast throws if the value is null or not a String.
                    0 -> typename = c_2.a.g(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.c()
                        val gameWeekDto = GameWeekAdapter.fromJson(reader, customScalarAdapters)
                        // typename!! throws if "__typename" was not read before this branch.
                        return OnSingleMatchplanContentElementDto(
                            typename = typename!!,
                            gameWeekDto = gameWeekDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: e_2,
            customScalarAdapters: s,
            value: OnSingleMatchplanContentElementDto
        ) {
            // "__typename" is written before the GameWeekAdapter fields, mirroring resolve.
            writer.G0("__typename")
            c_2.a.x(writer, customScalarAdapters, value.typename)
            for (it in GameWeekAdapter.RESPONSE_NAMES) {
            }
            GameWeekAdapter.toJson(writer, customScalarAdapters, value.gameWeekDto)
        }
    }
}
