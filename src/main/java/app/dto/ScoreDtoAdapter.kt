/*
 * Converts a ScoreDto to and from JSON, with home at index 0 and away at index 1 of RESPONSE_KEYS.
 * read stops at the first other name and leaves unseen sides null.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

abstract class ScoreDtoAdapter {
  companion object : Resolver<ScoreDto> {
    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): ScoreDto {
      var home: Int? = null
      var away: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> home = Mapping.INT.resolve(reader, customScalarAdapters)
          1 -> away = Mapping.INT.resolve(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ScoreDto(home = home, away = away)
    }

    /**
     * Both names are emitted even when a side is null, so the output always has home and away.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: ScoreDto) {
      writer.name("home")
      Mapping.INT.accept(writer, customScalarAdapters, value.home)
      writer.name("away")
      Mapping.INT.accept(writer, customScalarAdapters, value.away)
    }

        val RESPONSE_KEYS: List<String> = Collections2.listOf(
      "home",
      "away"
    )
  }
}
