/*
 * Converts a JSON object with id, headline and news into a LatestNewsContentElement and back,
 * using companion functions. Each news entry goes through ArticleAdapter, wrapped by nested
 * Mapping calls, so one composed adapter reads and writes the list together with its items.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal abstract class NewsBlockAdapter : Resolver<LatestNewsContentElement> {
  companion object {
      val fieldNames = listOf("id", "headline", "news")



        fun read(reader: JsonReader, customScalarAdapters: StoreContext): LatestNewsContentElement {
      var id: String? = null
      var headline: String? = null
        var news: List<News>? = null
        loop@ while (true) {
            // Indices follow fieldNames: 0 is id, 1 is headline and 2 is news. Any other result
            // returns the element built so far, so fields that never appear stay null.
            when (reader.selectName(fieldNames)) {
                0 -> id = Mapping.string.resolve(reader, customScalarAdapters) as String?
                1 -> headline = Mapping.string.resolve(reader, customScalarAdapters) as String?
                2 -> news = Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(ArticleAdapter, false)))).resolve(reader, customScalarAdapters) as List<News>?
                else -> return LatestNewsContentElement(id, headline, news)
            }
        }
    }



        fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: LatestNewsContentElement) {
            val stringAdapter = Mapping.string
      writer.name("id")
            stringAdapter.accept(writer, customScalarAdapters, value.id)
      writer.name("headline")
            stringAdapter.accept(writer, customScalarAdapters, value.headline)
      writer.name("news")
      // This is composed exactly as the reader in read, so both directions use one shape for news.
      Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(ArticleAdapter,false)))).accept(writer, customScalarAdapters, value.news)
    }


  }
}
