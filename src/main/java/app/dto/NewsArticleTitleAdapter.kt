/*
 * Reads and writes a category object that carries only a title. resolve collects title while
 * selectName keeps matching it and wraps the result in CategoryDto, even when it is null. accept
 * writes the title back under the same name.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.STRING
import app.model.StoreContext

object NewsArticleTitleAdapter : Resolver<Any> {
    val RESPONSE_NAMES = listOf("title")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): CategoryDto {
        var title: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            title = STRING.resolve(reader, customScalarAdapters) as String?
        }
        return CategoryDto(title)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        value as CategoryDto
        writer.name("title")
        STRING.accept(writer, customScalarAdapters, value.title)
    }
}
