/*
 * Reads and writes a Stage, which carries only a name, from an object with a single name key.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TeamNameAdapter : Resolver<Stage> {
  override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Stage {
    var name: String? = null
    // The first name other than name returns the Stage at once, without rewinding the reader. name
    // is left null if it never appeared.
    while (true) {
      when (reader.selectName(NAME_KEYS)) {
        0 -> {
          name = Mapping.STRING.resolve(reader, customScalarAdapters)
        }
        else -> return Stage(name)
      }
    }
  }

  override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Stage) {
    writer.name("name")
    Mapping.STRING.accept(writer, customScalarAdapters, value.name)
  }

  val NAME_KEYS: List<String> = ListFactory.listOf("name")
}
