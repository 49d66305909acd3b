/*
 * Reads and writes HalftimeScoreDto by pairing the object's __typename with the fields parsed by
 * ScoreDtoAdapter. resolve takes __typename in a first pass, rewinds, and lets
 * ScoreDtoAdapter.read walk the same object again. accept writes __typename and then
 * ScoreDtoAdapter's fields into the object already open on the writer.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

object HalftimeScoreAdapter : Resolver<HalftimeScoreDto> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): HalftimeScoreDto {
        var typeName: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = NONE.resolve(reader, customScalarAdapters) as String?
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val score = ScoreDtoAdapter.read(reader, customScalarAdapters)
        // This throws NullPointerException when the object carried no __typename.
        return HalftimeScoreDto(typeName!!, score)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: HalftimeScoreDto) {
        value as HalftimeScoreDto
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value.typename)
        ScoreDtoAdapter.write(writer, customScalarAdapters, value.score)
    }
}
