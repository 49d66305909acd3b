/*
 * Reads and writes the ContentElement union, which holds one __typename and up to one member per
 * fragment kind. resolve reads __typename first. For each fragment it then asks Apollo's
 * possibleTypes whether that typename belongs to the fragment's type. Only on a match does it
 * rewind the reader and call that fragment adapter's read, so fields that do not match stay null.
 * accept writes __typename and then each non-null fragment into the same JSON object.
 * PlayerDataAdapter wraps this object to handle every entry of contentElements.
 */
package app.content.adapter2

import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.ContentElement
import app.page.OnLatestNewsContentElement
import app.page.OnMerchCategoriesContentElement
import app.page.OnPlayerListContentElement
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object ContentElementUnionAdapter: Resolver<ContentElement> {
  /**
   * Only __typename is looked for during the first pass of resolve; selectName's index 0 refers to
   * it.
   */
  private val TYPENAME_NAMES: List<String> = listOf("__typename")

  override fun accept(
    writer: JsonWriter,
    customScalarAdapters: StoreContext,
    `value`: ContentElement,
  ) {
    writer.name("__typename")
    Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
    // Fragments are written in this fixed order, each only when present. Only the nine fragments
    // tested here are written; latestNews, playerList and merchCategories have no branch in
    // accept.
    if (value.accordion != null) {
      AccordionContentElementAdapter.write(writer, customScalarAdapters, value.accordion)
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
      // The voices fragment goes through NodeAdapter's accept here, and through NodeAdapter's read
      // in resolve, not through a companion write or read.
      NodeAdapter.accept(writer, customScalarAdapters, value.voices)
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

  /**
   * The loop stops as soon as selectName returns anything other than 0, leaving typename null if
   * the name never came up.
   */
  override fun resolve(reader: StateDefaults, customScalarAdapters: StoreContext): ContentElement {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
          else -> break
      }
    }
    // This check throws IllegalStateException before any fragment test runs, so every
    // ContentElement built here has a non-null typename.
    check (typename != null) { "__typename was not found" }
    val latestNews = null as OnLatestNewsContentElement? // LatestNewsContentElementAdapter is not built: its kind is read as __typename only
    val accordion = if (possibleTypes("AccordionContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // Every matching branch rewinds before reading, because the typename loop has already moved
      // the reader.
      reader.rewind()
      AccordionContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val playerList = null as OnPlayerListContentElement? // PlayerListContentElementAdapter is not built: its kind is read as __typename only
    val singleVideo = if (possibleTypes("SingleVideoElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      SingleVideoElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val videoPlaylist = if (possibleTypes("VideoPlaylistElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      VideoPlaylistElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val imageGallery = if (possibleTypes("ImageGalleryContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ImageGalleryContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val biography = if (possibleTypes("BiographyContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      BiographyContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val voices = if (possibleTypes("VoicesContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      NodeAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val merchCategories = null as OnMerchCategoriesContentElement? // MerchCategoriesContentElementAdapter is not built: its kind is read as __typename only
    val text = if (possibleTypes("TextContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      TextContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val singleMatchplan = if (possibleTypes("SingleMatchplanContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      SingleMatchplanContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val defaultElement = if (possibleTypes("DefaultContentElementDto").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      DefaultContentElementAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    // latestNews, playerList and merchCategories are always null in the object built here,
    // whatever the typename.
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
