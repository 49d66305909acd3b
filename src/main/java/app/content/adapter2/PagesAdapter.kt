/*
 * Resolver for PagesData, whose only field is "pages". accept writes that field and resolve reads
 * it. Both go through PageAdapter wrapped by Mapping.transform with false and then
 * Mapping.getEntry.
 */
package app.content.adapter2

import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.Pages
import app.page.PagesData

public object PagesAdapter: Resolver<PagesData> {
  private val RESPONSE_NAMES: List<String> = listOf("pages")

  override fun accept(
    writer: JsonWriter,
    customScalarAdapters: StoreContext,
    `value`: PagesData,
  ) {
    writer.name("pages")
    Mapping.getEntry(Mapping.transform(PageAdapter, false)).accept(writer,
        customScalarAdapters, value.pages)
  }

  /**
   * If the input never yields the "pages" name, pages stays null and PagesData is built with a
   * null pages value.
   */
  override fun resolve(reader: StateDefaults, customScalarAdapters: StoreContext): PagesData {
    var pages: Pages? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pages = Mapping.getEntry(Mapping.transform(PageAdapter, false)).resolve(reader,
              customScalarAdapters)
          else -> break
      }
    }
    return PagesData(
      pages = pages
    )
  }
}
