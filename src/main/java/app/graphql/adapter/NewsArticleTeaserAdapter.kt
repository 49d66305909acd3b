/*
 * Reads and writes the news-teaser fragment of a content element. Reading captures __typename,
 * rewinds, and hands the whole object to the app.dto teaser adapter imported as
 * NewsArticleTeaserDtoAdapter. Writing does not call that adapter: it emits __typename and then
 * the teaser's fields itself, so the key set written here has to be kept in step with what the
 * read side expects.
 */
package app.graphql.adapter

import app.dto.NewsArticleImageAdapter
import app.dto.NewsArticleTeaserAdapter as NewsArticleTeaserDtoAdapter
import app.dto.NewsArticleTitleAdapter
import app.footer.OnNewsArticleTeaserContentElementDto
import app.json.JsonReader
import app.json.JsonWriter
import app.model.BOOLEAN
import app.model.NONE
import app.model.NULLABLE_STRING
import app.model.Resolver
import app.model.StoreContext
import app.model.nullable
import app.model.obj

internal abstract class NewsArticleTeaserAdapter : Resolver<Any> {
    companion object {
        fun readFields(reader: JsonReader, customScalarAdapters: StoreContext): OnNewsArticleTeaserContentElementDto {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = NONE.resolve(reader, customScalarAdapters) as String
            }
            // The rewind lets the dto adapter read from the object's first field, since __typename
            // was already consumed.
            reader.rewind()
            val newsArticleTeaserContentElementDto = NewsArticleTeaserDtoAdapter.read(reader, customScalarAdapters)
            // !! throws NullPointerException when no __typename was present.
            return OnNewsArticleTeaserContentElementDto(typename = typename!!, newsArticleTeaserContentElementDto = newsArticleTeaserContentElementDto)
        }

        fun writeFields(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnNewsArticleTeaserContentElementDto) {
            writer.name("__typename")
            NONE.accept(writer, customScalarAdapters, value.typename)
            NewsArticleTeaserDtoAdapter.RESPONSE_NAMES
            // The teaser fields are written inline here
            val teaser = value.newsArticleTeaserContentElementDto
            // Keys are emitted in this fixed order into the same object that already holds
            // __typename.
            writer.name("id")
            NULLABLE_STRING.accept(writer, customScalarAdapters, teaser.id)
            writer.name("title")
            NULLABLE_STRING.accept(writer, customScalarAdapters, teaser.title)
            writer.name("publishDate")
            NULLABLE_STRING.accept(writer, customScalarAdapters, teaser.publishDate)
            writer.name("category")
            // category and image go through nested object adapters; image uses the flag true and
            // category uses false.
            nullable(obj(NewsArticleTitleAdapter, false)).accept(writer, customScalarAdapters, teaser.category)
            writer.name("image")
            nullable(obj(NewsArticleImageAdapter, true)).accept(writer, customScalarAdapters, teaser.image)
            writer.name("subtitle")
            NULLABLE_STRING.accept(writer, customScalarAdapters, teaser.subtitle)
            writer.name("fullUrl")
            NULLABLE_STRING.accept(writer, customScalarAdapters, teaser.fullUrl)
            writer.name("isTopNews")
            // isTopNews is the only field here written without a nullable adapter.
            BOOLEAN.accept(writer, customScalarAdapters, teaser.isTopNews)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
