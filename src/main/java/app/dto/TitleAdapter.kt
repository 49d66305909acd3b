/*
 * Reads and writes a single-field title object as a Category, and ArticleAdapter uses it for an
 * article's category.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal object TitleAdapter : Resolver<Any> {
    val fieldNames = listOf("title")

    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Category {
        var title: String? = null
        // Only index 0 assigns. Any other result ends the loop, so an object without a title
        // yields Category(null).
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = Mapping.string.resolve(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        return Category(title)
    }
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext) = read(reader, customScalarAdapters)
    /**
     * accept casts its argument to Category, so passing another type throws ClassCastException.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) = write(writer, customScalarAdapters, value as Category)
    fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Category) {
        writer.name("title")
        Mapping.string.accept(writer, customScalarAdapters, value.title)
    }
}
