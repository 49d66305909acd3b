/*
 * Converts between JSON and a HalftimeScore, which holds a "__typename" string and a score
 * fragment read from the same object. resolve picks up "__typename", rewinds the reader and lets
 * ScoreDtoAdapter.read parse the score part. accept writes "__typename" and then lets
 * ScoreDtoAdapter.write add the score fields after it.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ContentItemAdapter : Resolver {

    val RESPONSE_NAMES = ListFactory.of(
        "__typename",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): HalftimeScore {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        reader.rewind()
        val scoreDto = ScoreDtoAdapter.read(reader, customScalarAdapters)
        // Throws a NullPointerException when the loop ended without reading "__typename".
        val typeName = typename!!
        return HalftimeScore(
            typeName,
            scoreDto
        )
    }

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Any?
    ) {
        value as HalftimeScore
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        ScoreDtoAdapter.write(writer, customScalarAdapters, value.scoreDto)

    }
}
