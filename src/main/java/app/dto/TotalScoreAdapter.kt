/*
 * Reads and writes a TotalScore whose __typename sits beside home and away in the same object. The
 * type name is read here, and ScoreDtoAdapter handles the score fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TotalScoreAdapter : Resolver<TotalScore> {
  override fun read(reader: JsonReader, customScalarAdapters: StoreContext): TotalScore {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
        else -> {
          // On the first other name, the reader is rewound so ScoreDtoAdapter can read the same
          // object's fields. If __typename was not read first, the !! throws NullPointerException.
          reader.rewind()
          val scoreDto = ScoreDtoAdapter.read(reader, customScalarAdapters)
          return TotalScore(typename!!, scoreDto)
        }
      }
    }
  }

  override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: TotalScore) {
    writer.name("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
    ScoreDtoAdapter.write(writer, customScalarAdapters, value.scoreDto)
  }

  val TYPENAME_KEYS: List<String> = ListFactory.listOf("__typename")
}
