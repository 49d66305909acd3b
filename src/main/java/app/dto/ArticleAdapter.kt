/*
 * Converts between a JSON object and a News value, one field at a time, through the reader and
 * writer from app.json. read walks the object by matching each name against fieldNames and fills
 * five nullable locals, and write emits the same five names in a fixed order. The nested category
 * and image objects are handed to TitleAdapter and ImageAdapter, each wrapped through Mapping
 * calls.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal object ArticleAdapter : Resolver<Any> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in read are
     * keyed to those positions.
     */
    val fieldNames = listOf("title", "publishDate", "category", "image", "fullUrl")

    override fun read(reader: JsonReader, customScalarAdapters: StoreContext): News {
        var title: String? = null
        var publishDate: String? = null
        var category: Category? = null
        var image: Image4? = null
        var fullUrl: String? = null
        // Input fields may come in any order. A field absent from the input stays null, and a
        // repeated field keeps its last value. Any index outside 0 to 4 returns the News built so
        // far.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = Mapping.string.resolve(reader, customScalarAdapters) as String?
                1 -> publishDate = Mapping.string.resolve(reader, customScalarAdapters) as String?
                2 -> category = Mapping.getEntry(Mapping.transform(TitleAdapter, false)).resolve(reader, customScalarAdapters) as Category?
                3 -> image = Mapping.getEntry(Mapping.transform(ImageAdapter, true)).resolve(reader, customScalarAdapters) as Image4?
                4 -> fullUrl = Mapping.string.resolve(reader, customScalarAdapters) as String?
                else -> return News(title, publishDate, category, image, fullUrl)
            }
        }
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext) = read(reader, customScalarAdapters)
    /**
     * accept casts its argument to News, so passing any other type throws ClassCastException.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) = write(writer, customScalarAdapters, value as News)
    fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: News) {
        val stringAdapter = Mapping.string
        writer.name("title")
        stringAdapter.accept(writer, customScalarAdapters, value.title)
        writer.name("publishDate")
        stringAdapter.accept(writer, customScalarAdapters, value.publishDate)
        writer.name("category")
        Mapping.getEntry(Mapping.transform(TitleAdapter, false)).accept(
                writer,
                customScalarAdapters,
                value.category
            )
        writer.name("image")
        Mapping.getEntry(Mapping.transform(ImageAdapter,true)).accept(writer, customScalarAdapters, value.image)
        writer.name("fullUrl")
        stringAdapter.accept(writer, customScalarAdapters, value.fullUrl)
    }
}
