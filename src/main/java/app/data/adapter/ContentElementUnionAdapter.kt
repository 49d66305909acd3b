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
import app.ticker.TickerMappers

/**
 * Resolves a content element from its __typename. Each On...Dto whose condition holds is then
 * filled; the others stay null.
 */
object ContentElementUnionAdapter : Resolver<ContentElement1> {
    /**
     * Only __typename is read directly here. Every other field is read by a fragment adapter after
     * a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Writes __typename, then the fields of each fragment that is present. Absent fragments add
     * nothing.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: ContentElement1) {
        writer.stringValue("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        // Fragments are written in the same order that resolve reads them. Each fragment writes
        // its own __typename as well.
        value.onLatestNewsContentElementDto?.let { LatestNewsContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onAccordionContentElementDto?.let { AccordionContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onPlayerListContentElementDto?.let { PlayerListContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSingleVideoElementDto?.let { SingleVideoElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onVideoPlaylistElementDto?.let { VideoPlaylistElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onImageGalleryContentElementDto?.let { ImageGalleryContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onBiographyContentElementDto?.let { BiographyContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
        value.onVoicesContentElementDto?.let { VoicesContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMerchCategoriesContentElementDto?.let { MerchCategoriesContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onTextContentElementDto?.let { TextContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSingleMatchplanContentElementDto?.let { SingleMatchplanContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onMatchTicketContentElementDto?.let { MatchTicketContentElementAdapter.toJson(writer, customScalarAdapters, it) }
        value.onDefaultContentElementDto?.let { DefaultContentElementAdapter.toWriter(writer, customScalarAdapters, it) }
    }

    /**
     * __typename is read first because every fragment condition below depends on it.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ContentElement1 {
        var typename = null as String?

        while (true) {
            // Index 0 is __typename. Any other result stops the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException with this message before any fragment condition is
        // evaluated.
        check(typename != null) {
            "__typename was not found"
        }

        // This fragment is read only when its condition holds for the typename, the disabled keys
        // and the state. Otherwise it stays null.
        var onLatestNewsContentElementDto = null as OnLatestNewsContentElementDto?
        if (TickerMappers.headersOf("LatestNewsContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            // The typename scan has already advanced the reader. Rewinding lets the fragment
            // adapter read the same object from its start instead of partway through.
            reader.rewind()
            onLatestNewsContentElementDto = LatestNewsContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        // Every block below repeats the same pattern: condition, rewind, read. Because each block
        // rewinds, their order does not change what is read. Several fragments can be filled from
        // one object when more than one condition holds.
        var onAccordionContentElementDto = null as OnAccordionContentElementDto?
        if (TickerMappers.headersOf("AccordionContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onAccordionContentElementDto = AccordionContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        var onPlayerListContentElementDto = null as OnPlayerListContentElementDto?
        if (TickerMappers.headersOf("PlayerListContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onPlayerListContentElementDto = PlayerListContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onSingleVideoElementDto = null as OnSingleVideoElementDto?
        if (TickerMappers.headersOf("SingleVideoElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onSingleVideoElementDto = SingleVideoElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onVideoPlaylistElementDto = null as OnVideoPlaylistElementDto?
        if (TickerMappers.headersOf("VideoPlaylistElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onVideoPlaylistElementDto = VideoPlaylistElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onImageGalleryContentElementDto = null as OnImageGalleryContentElementDto?
        if (TickerMappers.headersOf("ImageGalleryContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onImageGalleryContentElementDto = ImageGalleryContentElementAdapter.fromJson(reader,
                    customScalarAdapters)
        }

        var onBiographyContentElementDto = null as OnBiographyContentElementDto?
        if (TickerMappers.headersOf("BiographyContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onBiographyContentElementDto = BiographyContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        var onVoicesContentElementDto = null as OnVoicesContentElementDto?
        if (TickerMappers.headersOf("VoicesContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onVoicesContentElementDto = VoicesContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onMerchCategoriesContentElementDto = null as OnMerchCategoriesContentElementDto?
        if (TickerMappers.headersOf("MerchCategoriesContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onMerchCategoriesContentElementDto = MerchCategoriesContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onTextContentElementDto = null as OnTextContentElementDto?
        if (TickerMappers.headersOf("TextContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onTextContentElementDto = TextContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onSingleMatchplanContentElementDto = null as OnSingleMatchplanContentElementDto?
        if (TickerMappers.headersOf("SingleMatchplanContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onSingleMatchplanContentElementDto = SingleMatchplanContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        var onMatchTicketContentElementDto = null as OnMatchTicketContentElementDto?
        if (TickerMappers.headersOf("MatchTicketContentElementDto")
                .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onMatchTicketContentElementDto = MatchTicketContentElementAdapter.fromJson(reader, customScalarAdapters)
        }

        // This condition is evaluated on its own, the same way as the others. It does not depend
        // on whether an earlier fragment was read.
        var onDefaultContentElementDto: OnDefaultContentElementDto? = null
        if (TickerMappers.headersOf("DefaultContentElementDto")
                        .evaluateVariableCondition(customScalarAdapters.state.getDisabledKeys(), typename, customScalarAdapters.state)) {
            reader.rewind()
            onDefaultContentElementDto = DefaultContentElementAdapter.fromReader(reader, customScalarAdapters)
        }

        // A null fragment here means its condition did not hold for this typename and state.
        return ContentElement1(
                typename = typename,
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
