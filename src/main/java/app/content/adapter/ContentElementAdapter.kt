/*
 * Turns one content element into a ContentElement that holds one nullable slot per variant, and
 * turns it back. g reads "__typename" first, then runs a separate check for each variant name; on
 * each match it calls reader.c() and lets that variant's adapter fill its slot. x writes the
 * typename and then every non-null slot through the same variant adapters. Both methods walk the
 * thirteen variants in one fixed order, the order in which they are passed to ContentElement.
 * Adding a variant means touching the field, the check in g, the argument list and the write in x.
 */
package app.content.adapter

import app.content.ContentElement
import app.content.OnAccordionContentElementDto
import app.content.OnBiographyContentElementDto
import app.content.OnDefaultContentElementDto
import app.content.OnImageGalleryContentElementDto
import app.content.OnLatestNewsContentElementDto
import app.content.OnMatchTicketContentElementDto
import app.content.OnMerchCategoriesContentElementDto
import app.content.OnPlayerListContentElementDto
import app.content.OnSingleMatchplanContentElementDto
import app.content.OnSingleVideoElementDto
import app.content.OnTextContentElementDto
import app.content.OnVideoPlaylistElementDto
import app.content.OnVoicesContentElementDto

object ContentElementAdapter : E4.a {
  val responseNames = v7.f_2.i("__typename")

  /**
   * Declared to return Any, but the result is always a ContentElement with a non-null typename.
   * Slots whose check fails stay null.
   */
  override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
    var typename: String? = null
    // Repeats while w0 returns 0 and keeps the last value read. A null result from the typename
    // adapter fails the as String cast instead of reaching checkNotNull.
    while (reader.w0(responseNames) == 0) {
      typename =
        E4.c_2.a.g(reader, customScalarAdapters) as String
    }
    // typename is null here only when the loop body never ran. In that case this throws
    // IllegalStateException with the given message before any variant is tried.
    checkNotNull(typename) { "__typename was not found" }

    // Each fragment is read from the start of the object again when the typename matches
    val state = customScalarAdapters.b
    var latestNews: OnLatestNewsContentElementDto? = null
    // These are separate ifs, not else-ifs. If more than one check returns true, each matching
    // slot is filled, and reader.c() runs before each of those reads.
    if (F9.b_2.z(F9.b_2.Q("LatestNewsContentElementDto"), state.p(), typename, state)) {
      reader.c()
      latestNews = LatestNewsContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var accordion: OnAccordionContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("AccordionContentElementDto"), state.p(), typename, state)) {
      reader.c()
      accordion = AccordionContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var playerList: OnPlayerListContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("PlayerListContentElementDto"), state.p(), typename, state)) {
      reader.c()
      playerList = PlayerListContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var singleVideo: OnSingleVideoElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("SingleVideoElementDto"), state.p(), typename, state)) {
      reader.c()
      singleVideo = SingleVideoElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var videoPlaylist: OnVideoPlaylistElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("VideoPlaylistElementDto"), state.p(), typename, state)) {
      reader.c()
      videoPlaylist = VideoPlaylistElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var imageGallery: OnImageGalleryContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("ImageGalleryContentElementDto"), state.p(), typename, state)) {
      reader.c()
      imageGallery = ImageGalleryContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var biography: OnBiographyContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("BiographyContentElementDto"), state.p(), typename, state)) {
      reader.c()
      biography = BiographyContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var voices: OnVoicesContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("VoicesContentElementDto"), state.p(), typename, state)) {
      reader.c()
      voices = VoicesContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var merchCategories: OnMerchCategoriesContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("MerchCategoriesContentElementDto"), state.p(), typename, state)) {
      reader.c()
      merchCategories = MerchCategoriesContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var text: OnTextContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("TextContentElementDto"), state.p(), typename, state)) {
      reader.c()
      text = TextContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var singleMatchplan: OnSingleMatchplanContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("SingleMatchplanContentElementDto"), state.p(), typename, state)) {
      reader.c()
      singleMatchplan = SingleMatchplanContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var matchTicket: OnMatchTicketContentElementDto? = null
    if (F9.b_2.z(F9.b_2.Q("MatchTicketContentElementDto"), state.p(), typename, state)) {
      reader.c()
      matchTicket = MatchTicketContentElementAdapter.fromJson(reader, customScalarAdapters)
    }
    var imageContent: OnDefaultContentElementDto? = null
    // The DefaultContentElementDto check fills the slot named imageContent, whose adapter
    // delegates to ImageContentElementDtoAdapter.
    if (F9.b_2.z(F9.b_2.Q("DefaultContentElementDto"), state.p(), typename, state)) {
      reader.c()
      imageContent = DefaultContentElementAdapter.fromJson(reader, customScalarAdapters)
    }

    // If every check returned false, the result carries only the typename and all thirteen slots
    // are null.
    return ContentElement(
      typename,
      latestNews,
      accordion,
      playerList,
      singleVideo,
      videoPlaylist,
      imageGallery,
      biography,
      voices,
      merchCategories,
      text,
      singleMatchplan,
      matchTicket,
      imageContent
    )
  }

  /**
   * value must be a ContentElement, or the cast below throws ClassCastException. The typename is
   * written once here, then each non-null slot goes to its variant adapter in the order g filled
   * them; null slots write nothing.
   */
  override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
    val value = value as ContentElement
    writer.G0("__typename")
    E4.c_2.a.x(writer, customScalarAdapters, value.typename)

    // Each variant's toJson begins with its own G0("__typename") and E4.c_2.a.x pair, so these
    // calls repeat that pair for every non-null slot.
    if (value.latestNews != null) LatestNewsContentElementAdapter.toJson(writer, customScalarAdapters, value.latestNews)

    if (value.accordion != null) AccordionContentElementAdapter.toJson(writer, customScalarAdapters, value.accordion)

    if (value.playerList != null) PlayerListContentElementAdapter.toJson(writer, customScalarAdapters, value.playerList)

    if (value.singleVideo != null) SingleVideoElementAdapter.toJson(writer, customScalarAdapters, value.singleVideo)

    if (value.videoPlaylist != null) {
      VideoPlaylistElementAdapter.toJson(writer, customScalarAdapters, value.videoPlaylist)
    }

    if (value.imageGallery != null) {
      ImageGalleryContentElementAdapter.toJson(writer, customScalarAdapters, value.imageGallery)
    }

    if (value.biography != null) BiographyContentElementAdapter.toJson(writer, customScalarAdapters, value.biography)

    if (value.voices != null) VoicesContentElementAdapter.toJson(writer, customScalarAdapters, value.voices)

    if (value.merchCategories != null) {
      MerchCategoriesContentElementAdapter.toJson(writer, customScalarAdapters, value.merchCategories)
    }

    if (value.text != null) TextContentElementAdapter.toJson(writer, customScalarAdapters, value.text)

    if (value.singleMatchplan != null) SingleMatchplanContentElementAdapter.toJson(writer, customScalarAdapters, value.singleMatchplan)

    if (value.matchTicket != null) MatchTicketContentElementAdapter.toJson(writer, customScalarAdapters, value.matchTicket)

    if (value.imageContent != null) DefaultContentElementAdapter.toJson(writer, customScalarAdapters, value.imageContent)
  }
}
