/*
 * Reads and writes ContentElement1, a content element whose concrete kind is known only from its
 * __typename. Reading scans for __typename and fails if it is absent. It then tests that name
 * against each fragment type in turn, and for each match rewinds the reader and lets that
 * fragment's adapter parse the same object; fragments that do not match stay null. Writing emits
 * __typename and then every non-null fragment through its adapter, so all fragment keys land in
 * one JSON object. ContentPageAdapter uses this object for each entry of a page's contentElements
 * list.
 */
package app.data.adapter

import app.matchdetail.ContentElement1
import app.matchdetail.OnAccordionContentElementDto
import app.matchdetail.OnBiographyContentElementDto
import app.matchdetail.OnDefaultContentElementDto
import app.matchdetail.OnImageGalleryContentElementDto
import app.matchdetail.OnLatestNewsContentElementDto
import app.matchdetail.OnMatchTicketContentElementDto
import app.matchdetail.OnMerchCategoriesContentElementDto
import app.matchdetail.OnPlayerListContentElementDto
import app.matchdetail.OnSingleMatchplanContentElementDto
import app.matchdetail.OnSingleVideoElementDto
import app.matchdetail.OnTextContentElementDto
import app.matchdetail.OnVideoPlaylistElementDto
import app.matchdetail.OnVoicesContentElementDto
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Implements Resolver so that Mapping.transform can wrap it inside list and nullable mappings, as
 * ContentPageAdapter does.
 */
object ContentElementUnionAdapter : Resolver<ContentElement1> {
    /**
     * Only __typename is scanned at this level; the remaining keys are read by the fragment
     * adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Calls neither beginObject nor endObject, so the fragment writers below add their keys next
     * to __typename in whatever object the caller has open.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: ContentElement1) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.__typename)
        // Each let runs only for a non-null fragment. An element produced by resolve has non-null
        // fragments only for the types its __typename matched.
        value.onLatestNewsContentElementDto?.let { LatestNewsContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onAccordionContentElementDto?.let { AccordionContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onSingleVideoElementDto?.let { OnSingleVideoElementAdapter.accept(writer, customScalarAdapters, it) }
        value.onVideoPlaylistElementDto?.let { OnVideoPlaylistElementAdapter.accept(writer, customScalarAdapters, it) }
        value.onImageGalleryContentElementDto?.let { ImageGalleryContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onBiographyContentElementDto?.let { BiographyContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onVoicesContentElementDto?.let { OnVoicesContentElementAdapter.accept(writer, customScalarAdapters, it) }
        value.onMerchCategoriesContentElementDto?.let { OnMerchCategoriesContentElementAdapter.accept(writer, customScalarAdapters, it) }
        value.onTextContentElementDto?.let { OnTextContentElementAdapter.accept(writer, customScalarAdapters, it) }
        value.onSingleMatchplanContentElementDto?.let { OnSingleMatchplanContentElementAdapter.accept(writer, customScalarAdapters, it) }
        // The default fragment is written last, so its keys follow those of any other fragment
        // that is present.
        value.onDefaultContentElementDto?.let { DefaultContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
    }

    /**
     * The reader must be positioned inside the element object and able to rewind to its start,
     * because each matching fragment adapter re-reads the object from the beginning.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ContentElement1 {
        var typename = null as String?

        while (true) {
            // Index 0 is __typename, the only entry in RESPONSE_NAMES; any other result stops the
            // scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the single-fragment adapters, a missing __typename fails here with
        // IllegalStateException and this message, before any fragment is tried.
        check(typename != null) {
            "__typename was not found"
        }

        // Each block asks possibleTypes whether the typename belongs to the named type, passing
        // the variables and adapter context held by customScalarAdapters. For example, the
        // typename "TextContentElementDto" fails every test except the TextContentElementDto
        // block, so only onTextContentElementDto gets filled.
        var onLatestNewsContentElementDto = null as OnLatestNewsContentElementDto?
        if (possibleTypes("LatestNewsContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // Rewinds to the start of the object because
            // LatestNewsContentElementAdapter.fromReader scans for __typename itself and needs to
            // see every key again.
            reader.rewind()
            onLatestNewsContentElementDto = LatestNewsContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        var onAccordionContentElementDto = null as OnAccordionContentElementDto?
        if (possibleTypes("AccordionContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onAccordionContentElementDto = AccordionContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        var onPlayerListContentElementDto = null as OnPlayerListContentElementDto?

        var onSingleVideoElementDto = null as OnSingleVideoElementDto?
        if (possibleTypes("SingleVideoElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSingleVideoElementDto = OnSingleVideoElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onVideoPlaylistElementDto = null as OnVideoPlaylistElementDto?
        if (possibleTypes("VideoPlaylistElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onVideoPlaylistElementDto = OnVideoPlaylistElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onImageGalleryContentElementDto = null as OnImageGalleryContentElementDto?
        if (possibleTypes("ImageGalleryContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onImageGalleryContentElementDto = ImageGalleryContentElementAdapter.fromJson(reader,
                    customScalarAdapters)
        }

        var onBiographyContentElementDto = null as OnBiographyContentElementDto?
        if (possibleTypes("BiographyContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBiographyContentElementDto = BiographyContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        var onVoicesContentElementDto = null as OnVoicesContentElementDto?
        if (possibleTypes("VoicesContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onVoicesContentElementDto = OnVoicesContentElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onMerchCategoriesContentElementDto = null as OnMerchCategoriesContentElementDto?
        if (possibleTypes("MerchCategoriesContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onMerchCategoriesContentElementDto = OnMerchCategoriesContentElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onTextContentElementDto = null as OnTextContentElementDto?
        if (possibleTypes("TextContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onTextContentElementDto = OnTextContentElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onSingleMatchplanContentElementDto = null as OnSingleMatchplanContentElementDto?
        if (possibleTypes("SingleMatchplanContentElementDto")
                .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSingleMatchplanContentElementDto = OnSingleMatchplanContentElementAdapter.resolve(reader, customScalarAdapters)
        }

        var onMatchTicketContentElementDto = null as OnMatchTicketContentElementDto?

        var onDefaultContentElementDto: OnDefaultContentElementDto? = null
        // DefaultContentElementDto gets the same membership test as the other types and is not a
        // fallback. A typename that matches none of the blocks therefore yields a ContentElement1
        // whose fragments are all null.
        if (possibleTypes("DefaultContentElementDto")
                        .evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onDefaultContentElementDto = DefaultContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        // The result carries the typename plus whichever fragments matched; every other fragment
        // field stays null.
        return ContentElement1(
                __typename = typename,
                onLatestNewsContentElementDto = onLatestNewsContentElementDto,
                onAccordionContentElementDto = onAccordionContentElementDto,
                onPlayerListContentElementDto = onPlayerListContentElementDto,
                onSingleVideoElementDto = onSingleVideoElementDto,
                onVideoPlaylistElementDto = onVideoPlaylistElementDto,
                onImageGalleryContentElementDto = onImageGalleryContentElementDto,
                onBiographyContentElementDto = onBiographyContentElementDto,
                onVoicesContentElementDto = onVoicesContentElementDto,
                onMerchCategoriesContentElementDto = onMerchCategoriesContentElementDto,
                onTextContentElementDto = onTextContentElementDto,
                onSingleMatchplanContentElementDto = onSingleMatchplanContentElementDto,
                onMatchTicketContentElementDto = onMatchTicketContentElementDto,
                onDefaultContentElementDto = onDefaultContentElementDto
        )
    }
}
