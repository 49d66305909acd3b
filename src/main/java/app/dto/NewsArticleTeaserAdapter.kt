/*
 * Parses a news article teaser object into NewsArticleTeaserContentElementDto through the
 * companion read function. read walks the object's names once and dispatches on each name's index
 * in RESPONSE_NAMES. The category and image fields go through NewsArticleTitleAdapter and
 * NewsArticleImageAdapter, each wrapped by transform and getEntry. The other fields use the STRING
 * or BOOLEAN resolvers, and the class itself writes nothing.
 */
package app.dto

import app.json.JsonReader
import app.model.BOOLEAN
import app.model.NONE
import app.model.Resolver
import app.model.STRING
import app.model.StoreContext
import app.model.getEntry
import app.model.transform

abstract class NewsArticleTeaserAdapter : Resolver<Any> {
    companion object {
        /**
         * Each name's position is the index matched in the when below, so reordering this list
         * means renumbering those branches.
         */
        val RESPONSE_NAMES = listOf("id", "title", "publishDate", "category", "image", "subtitle", "fullUrl","isTopNews")

        fun read(
            reader: JsonReader,
            customScalarAdapters: StoreContext,
        ): NewsArticleTeaserContentElementDto {
            var id: String? = null
            var title: String? = null
            var publishDate: String? = null
            var category: CategoryDto? = null
            var image: ImageDto? = null
            var subtitle: String? = null
            var fullUrl: String? = null
            var isTopNews: Boolean? = null

            // The loop keeps reading until selectName returns something outside 0..7, which the
            // else branch turns into a break.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = STRING.resolve(reader, customScalarAdapters) as String?
                    1 -> title = STRING.resolve(reader, customScalarAdapters) as String?
                    2 -> publishDate = STRING.resolve(reader, customScalarAdapters) as String?
                    3 -> category = (getEntry(transform(NewsArticleTitleAdapter, false)).resolve(reader, customScalarAdapters) as CategoryDto?)
                    4 -> image = (getEntry(transform(NewsArticleImageAdapter, true)).resolve(reader, customScalarAdapters) as ImageDto?)
                    5 -> subtitle = STRING.resolve(reader, customScalarAdapters) as String?
                    6 -> fullUrl = STRING.resolve(reader, customScalarAdapters) as String?
                    7 -> isTopNews = BOOLEAN.resolve(reader, customScalarAdapters) as Boolean?
                    else -> break@loop
                }
            }
            // isTopNews is the one required field: a teaser without it throws NullPointerException
            // here, while every other field may stay null.
            return NewsArticleTeaserContentElementDto(id, title, publishDate, category, image, subtitle, fullUrl, isTopNews!!)
        }
    }
}
