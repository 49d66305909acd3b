package app.content.adapter

import app.content.Data
import app.content.Pages

/**
 * Reads the single "pages" key into Data. Data.pages stays null when the key never appears. Both
 * directions use the same adapter chain.
 */
object PagesAdapter : E4.a {
  val responseNames = v7.f_2.i("pages")

  override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
    var pages: Pages? = null
    while (reader.w0(responseNames) == 0) {
      pages =
        E4.c_2.b(E4.c_2.c(PageAdapter, false)).g(reader, customScalarAdapters) as Pages?
    }
    return Data(pages)
  }

  override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
    val value = value as Data
    writer.G0("pages")
    E4.c_2.b(E4.c_2.c(PageAdapter, false)).x(writer,
      customScalarAdapters, value.pages)
  }
}
