/*
 * Reads and writes match data by capturing __typename and then rereading the whole object with
 * MatchDtoAdapter. Writing emits __typename followed by MatchDtoAdapter's own fields in the same
 * object.
 */
package app.graphql.adapter

import app.dto.MatchDtoAdapter
import app.footer.MatchData
import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext

internal object MatchDataAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = NONE.resolve(reader, customScalarAdapters) as String
        }
        // The rewind is needed because the loop above consumed __typename before MatchDtoAdapter
        // reads the object.
        reader.rewind()
        val matchDto = MatchDtoAdapter.read(reader, customScalarAdapters)
        // !! throws if no __typename key was present.
        return MatchData(typename = typename!!, matchDto = matchDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as MatchData
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value.typename)
        MatchDtoAdapter.RESPONSE_KEYS
        MatchDtoAdapter.write(writer, customScalarAdapters, value.matchDto)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
