package app.content.adapter2

import app.dto.VoicesContentElementAdapter
import app.page.OnVoicesContentElement

/**
 * Only static members are used here: read and accept take the reader or writer directly.
 */
abstract class NodeAdapter : E4.a<OnVoicesContentElement> {
    companion object {
        @JvmField
        val typenameKeys: List<String> = listOf("__typename")

        @JvmStatic
        fun read(reader: I4.d_2, customScalarAdapters: E4.s): OnVoicesContentElement {
            var typename_: String? = null
            while (true) {
                // Only __typename is read in this loop; it ends at the first branch other than 0.
                when (reader.w0(typenameKeys)) {
                    0 -> typename_ = E4.c_2.a.g(reader, customScalarAdapters) as String
                    else -> break
                }
            }
            reader.c()
            // The fragment fields are read after the typename loop and reader.c(); keep this
            // order.
            val voicesContentElement = VoicesContentElementAdapter.read(reader, customScalarAdapters)
            // Throws NullPointerException when no __typename was read.
            return OnVoicesContentElement(
                typename = typename_!!,
                voicesContentElement = voicesContentElement,
            )
        }

        @JvmStatic
        fun accept(writer: I4.e_2, customScalarAdapters: E4.s, value: OnVoicesContentElement) {
            writer.G0("__typename")
            E4.c_2.a.x(writer, customScalarAdapters, value.typename)
            // The fragment fields follow __typename directly, with no field name of their own.
            VoicesContentElementAdapter.write(writer, customScalarAdapters, value.voicesContentElement)
        }
    }
}
