/*
 * Reads and writes an OnVoicesContentElement by handling only the __typename field itself and
 * passing the whole JSON object to VoicesContentElementAdapter for the rest. read takes the
 * typename, rewinds the reader to the start of the same object and lets the delegate read it again
 * from the top. accept writes __typename and then the delegate's fields into an object the caller
 * has already opened.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.dto.VoicesContentElementAdapter
import app.json.ApolloJsonWriter
import app.page.OnVoicesContentElement

abstract class NodeAdapter : Adapter<OnVoicesContentElement> {
    companion object {
        @JvmField
        val typenameKeys: List<String> = listOf("__typename")

        @JvmStatic
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnVoicesContentElement {
            var typename_: String? = null
            while (true) {
                when (reader.selectName(typenameKeys)) {
                    0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind lets the delegate see every field, __typename included, so the reader
            // passed in must be one that can rewind.
            reader.rewind()
            val voicesContentElement = VoicesContentElementAdapter.read(reader, customScalarAdapters)
            // typename_!! throws when the object had no __typename.
            return OnVoicesContentElement(
                typename = typename_!!,
                voicesContentElement = voicesContentElement,
            )
        }

        @JvmStatic
        fun accept(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnVoicesContentElement) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            VoicesContentElementAdapter.write(ApolloJsonWriter.of(writer), customScalarAdapters, value.voicesContentElement)
        }
    }
}
