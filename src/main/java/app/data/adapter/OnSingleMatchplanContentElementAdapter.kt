/*
 * Converts the single match plan content element. resolve reads __typename, rewinds, and lets
 * GameWeekAdapter.fromJson parse the same object into gameWeekDto. accept writes __typename and
 * then delegates to GameWeekAdapter.toJson. The writer parameter of accept is the app's
 * JsonWriter, not the library's, so callers must supply that type. resolve only succeeds when
 * __typename is present.
 */
package app.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.json.JsonWriter
import app.dto.GameWeekAdapter
import app.matchdetail.OnSingleMatchplanContentElementDto

abstract class OnSingleMatchplanContentElementAdapter : Adapter<OnSingleMatchplanContentElementDto> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun resolve(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnSingleMatchplanContentElementDto {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Keeps the type name; the fragment reader sees the whole object again after
                    // the rewind.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    else -> {
                        // Read the fragment fields from the start of the same object
                        reader.rewind()
                        val gameWeekDto = GameWeekAdapter.fromJson(reader, customScalarAdapters)
                        // With no __typename in the object, typename is still null and the !!
                        // throws NullPointerException.
                        return OnSingleMatchplanContentElementDto(
                            __typename = typename!!,
                            gameWeekDto = gameWeekDto
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun accept(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnSingleMatchplanContentElementDto
        ) {
            // The type name is written before the game week fields, the same order resolve reads
            // them in.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            for (it in GameWeekAdapter.RESPONSE_NAMES) {
            }
            // GameWeekAdapter writes gameWeekDto's fields straight after __typename into the same
            // JSON object.
            GameWeekAdapter.toJson(writer, customScalarAdapters, value.gameWeekDto)
        }
    }
}
