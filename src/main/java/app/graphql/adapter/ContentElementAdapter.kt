/*
 * Decodes one content element polymorphically. The __typename is read first; then each of four
 * fragment types is tested against it, and on a match that fragment's readFields rereads the whole
 * object. The tests are independent, so none, one or several fragment fields of the resulting
 * ContentElement may be non-null. Writing mirrors this: __typename comes first, then the fields of
 * every non-null fragment are emitted into the same object in a fixed order.
 */
package app.graphql.adapter

import app.footer.ContentElement
import app.footer.OnImageGalleryContentElementDto
import app.footer.OnNewsArticleTeaserContentElementDto
import app.footer.OnSingleVideoElementDto
import app.footer.OnVideoPlaylistElementDto
import app.json.JsonReader
import app.json.JsonWriter
import app.model.NONE
import app.model.Resolver
import app.model.StoreContext
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

internal object ContentElementAdapter : Resolver<Any> {
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Any {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The cast throws if the __typename value is null; a missing key is handled just below
            // instead.
            typename = NONE.resolve(reader, customScalarAdapters) as String
        }
        // Without a typename no fragment can be matched, so reading fails with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        val set2 = possibleTypes("SingleVideoElementDto")
        var onSingleVideoElementDto: OnSingleVideoElementDto?
        run {
            // disabledKeys holds the operation variables from adapterContext. Together with the
            // typename and the context, they decide whether this fragment's type condition
            // applies.
            val disabledKeys = customScalarAdapters.adapterContext.variables()
            val state = customScalarAdapters.adapterContext
            val v8 = set2.evaluate(disabledKeys, typename, state, null)
            onSingleVideoElementDto = null
            if (v8) {
                // The loop above has already consumed __typename. The reader is therefore rewound
                // before the fragment reads the object's fields, including __typename, again.
                reader.rewind()
                val r3 = SingleVideoAdapter.readFields(reader, customScalarAdapters)
                onSingleVideoElementDto = r3
            }
        }
        // This block repeats the same test and rewind for the playlist fragment, as each later
        // block does. Adding a fragment type therefore means another block here and a matching
        // branch in accept.
        val set4 = possibleTypes("VideoPlaylistElementDto")
        var onVideoPlaylistElementDto: OnVideoPlaylistElementDto?
        run {
            val disabledKeys = customScalarAdapters.adapterContext.variables()
            val state = customScalarAdapters.adapterContext
            val v8 = set4.evaluate(disabledKeys, typename, state, null)
            onVideoPlaylistElementDto = null
            if (v8) {
                reader.rewind()
                val r4 = VideoPlaylistAdapter.readFields(reader, customScalarAdapters)
                onVideoPlaylistElementDto = r4
            }
        }
        val set6 = possibleTypes("ImageGalleryContentElementDto")
        var onImageGalleryContentElementDto: OnImageGalleryContentElementDto?
        run {
            val disabledKeys = customScalarAdapters.adapterContext.variables()
            val state = customScalarAdapters.adapterContext
            val v8 = set6.evaluate(disabledKeys, typename, state, null)
            onImageGalleryContentElementDto = null
            if (v8) {
                reader.rewind()
                val r6 = ImageGalleryAdapter.readFields(reader, customScalarAdapters)
                onImageGalleryContentElementDto = r6
            }
        }
        val set8 = possibleTypes("NewsArticleTeaserContentElementDto")
        var onNewsArticleTeaserContentElementDto: OnNewsArticleTeaserContentElementDto?
        run {
            val disabledKeys = customScalarAdapters.adapterContext.variables()
            val state = customScalarAdapters.adapterContext
            val v8 = set8.evaluate(disabledKeys, typename, state, null)
            onNewsArticleTeaserContentElementDto = null
            if (v8) {
                reader.rewind()
                val r8 = NewsArticleTeaserAdapter.readFields(reader, customScalarAdapters)
                onNewsArticleTeaserContentElementDto = r8
            }
        }
        // Fragments whose condition failed stay null here.
        return ContentElement(__typename = typename, onSingleVideoElementDto = onSingleVideoElementDto, onVideoPlaylistElementDto = onVideoPlaylistElementDto, onImageGalleryContentElementDto = onImageGalleryContentElementDto, onNewsArticleTeaserContentElementDto = onNewsArticleTeaserContentElementDto)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Any) {
        // The cast throws ClassCastException for anything other than a ContentElement.
        val value2 = value as ContentElement
        writer.name("__typename")
        NONE.accept(writer, customScalarAdapters, value2.__typename)
        // Each writeFields call writes __typename again before its own fields. An element with
        // several non-null fragments therefore emits that key more than once.
        val onSingleVideoElementDto = value2.onSingleVideoElementDto
        if (onSingleVideoElementDto != null) {
            SingleVideoAdapter.writeFields(writer, customScalarAdapters, onSingleVideoElementDto)
        }
        val onVideoPlaylistElementDto = value2.onVideoPlaylistElementDto
        if (onVideoPlaylistElementDto != null) {
            VideoPlaylistAdapter.writeFields(writer, customScalarAdapters, onVideoPlaylistElementDto)
        }
        val onImageGalleryContentElementDto = value2.onImageGalleryContentElementDto
        if (onImageGalleryContentElementDto != null) {
            ImageGalleryAdapter.writeFields(writer, customScalarAdapters, onImageGalleryContentElementDto)
        }
        val onNewsArticleTeaserContentElementDto = value2.onNewsArticleTeaserContentElementDto
        if (onNewsArticleTeaserContentElementDto != null) {
            NewsArticleTeaserAdapter.writeFields(writer, customScalarAdapters, onNewsArticleTeaserContentElementDto)
        }
    }

    /**
     * Only __typename is listed, because fragment fields are read by the fragment adapters after
     * the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
