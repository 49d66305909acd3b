package app.content.adapter2

import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.ContentElement
import app.ticker.TickerMappers

/**
 * Handles the content element union. It holds one `__typename` and one nullable slot per fragment
 * type; on read, only the fragments whose condition matches are filled.
 */
public object ContentElementUnionAdapter: Resolver<ContentElement> {
  /**
   * Only `__typename` is selected here. All other fields are left for the fragment adapters, which
   * read them after a rewind.
   */
  private val TYPENAME_NAMES: List<String> = listOf("__typename")

  override fun accept(
    writer: JsonWriter,
    customScalarAdapters: StoreContext,
    `value`: ContentElement,
  ) {
    // `__typename` is written first. Each fragment writer below emits `__typename` again, followed
    // by its own fields, into the same object.
    writer.stringValue("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
    // Fragments are written in a fixed order. Any number of slots may be non-null, and a null slot
    // writes nothing.
    if (value.latestNews != null) {
      LatestNewsContentElementAdapter.write(writer, customScalarAdapters, value.latestNews)
    }
    if (value.accordion != null) {
      AccordionContentElementAdapter.write(writer, customScalarAdapters, value.accordion)
    }
    if (value.playerList != null) {
      PlayerListContentElementAdapter.write(writer, customScalarAdapters, value.playerList)
    }
    if (value.singleVideo != null) {
      SingleVideoElementAdapter.write(writer, customScalarAdapters, value.singleVideo)
    }
    if (value.videoPlaylist != null) {
      VideoPlaylistElementAdapter.write(writer, customScalarAdapters, value.videoPlaylist)
    }
    if (value.imageGallery != null) {
      ImageGalleryContentElementAdapter.write(writer, customScalarAdapters, value.imageGallery)
    }
    if (value.biography != null) {
      BiographyContentElementAdapter.write(writer, customScalarAdapters, value.biography)
    }
    if (value.voices != null) {
      NodeAdapter.write(writer, customScalarAdapters, value.voices)
    }
    if (value.merchCategories != null) {
      MerchCategoriesContentElementAdapter.write(writer, customScalarAdapters, value.merchCategories)
    }
    if (value.text != null) {
      TextContentElementAdapter.write(writer, customScalarAdapters, value.text)
    }
    if (value.singleMatchplan != null) {
      SingleMatchplanContentElementAdapter.write(writer, customScalarAdapters, value.singleMatchplan)
    }
    if (value.defaultElement != null) {
      DefaultContentElementAdapter.write(writer, customScalarAdapters, value.defaultElement)
    }
  }

  override fun resolve(reader: StateDefaults, customScalarAdapters: StoreContext): ContentElement {
    var typename: String? = null
    // Any result from selectName other than 0 ends the loop, so reading stops at the first field
    // not in TYPENAME_NAMES.
    while (true) {
      when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
          else -> break
      }
    }
    // A missing `__typename` throws IllegalStateException here, before any fragment is read.
    check (typename != null) { "__typename was not found" }
    // Each fragment is tested on its own against the typename and the store state headers. More
    // than one may match, and every match gets its slot filled.
    val latestNews = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("LatestNewsContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      // The typename loop and any earlier fragment read have already moved past fields, so the
      // reader is rewound before every fragment read.
      reader.rewind()
      LatestNewsContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val accordion = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("AccordionContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      AccordionContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val playerList = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("PlayerListContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      PlayerListContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val singleVideo = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("SingleVideoElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      SingleVideoElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val videoPlaylist = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("VideoPlaylistElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      VideoPlaylistElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val imageGallery = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("ImageGalleryContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      ImageGalleryContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val biography = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("BiographyContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      BiographyContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val voices = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("VoicesContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      NodeAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val merchCategories = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("MerchCategoriesContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      MerchCategoriesContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val text = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("TextContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      TextContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val singleMatchplan = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("SingleMatchplanContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      SingleMatchplanContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val defaultElement = if (TickerMappers.evaluateVariableCondition(TickerMappers.headersOf("DefaultContentElementDto"), customScalarAdapters.state.headers(), typename, customScalarAdapters.state)) {
      reader.rewind()
      DefaultContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    // Slots whose condition was false stay null.
    return ContentElement(
      typename = typename,
      latestNews = latestNews,
      accordion = accordion,
      playerList = playerList,
      singleVideo = singleVideo,
      videoPlaylist = videoPlaylist,
      imageGallery = imageGallery,
      biography = biography,
      voices = voices,
      merchCategories = merchCategories,
      text = text,
      singleMatchplan = singleMatchplan,
      defaultElement = defaultElement
    )
  }
}
