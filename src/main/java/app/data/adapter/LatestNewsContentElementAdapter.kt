/*
 * Converts OnLatestNewsContentElementDto to and from JSON. Writing emits __typename and then has
 * NewsBlockAdapter write the news fields into the same object. Reading scans for __typename,
 * rewinds, and lets NewsBlockAdapter read the whole object.
 */
package app.data.adapter

import app.matchdetail.OnLatestNewsContentElementDto
import app.dto.NewsBlockAdapter
import app.model.Mapping
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter

object LatestNewsContentElementAdapter {
    val RESPONSE_NAMES = listOf("__typename")

    fun toWriter(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnLatestNewsContentElementDto) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        NewsBlockAdapter.write(writer, customScalarAdapters, value.latestNewsContentElementDto)
    }

    fun fromReader(reader: JsonReader, customScalarAdapters: StoreContext): OnLatestNewsContentElementDto {
        var typename = null as String?

        while (true) {
            // selectName yields 0 for __typename; any other value ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so NewsBlockAdapter starts from the object's first key rather than after
        // __typename.
        reader.rewind()
                val latestNewsContentElementDto = NewsBlockAdapter.read(reader, customScalarAdapters)

        // The !! throws NullPointerException when the object lacked __typename.
        return OnLatestNewsContentElementDto(typename!!, latestNewsContentElementDto)
    }
}
