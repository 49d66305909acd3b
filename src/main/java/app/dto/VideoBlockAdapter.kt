/*
 * Converts a JSON object with id, headline and videos into a VideoPlaylistElement and back via
 * companion functions. Strings use Mapping.STRING. Each video goes through VideoAdapter, wrapped
 * in nested Mapping calls with the flag true, and the list type allows null entries.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

internal abstract class VideoBlockAdapter : Resolver<Any> {
  companion object {
    val fieldNames = listOf("id", "headline", "videos")



        fun read(reader: JsonReader, customScalarAdapters: StoreContext): VideoPlaylistElement {
      var id: String? = null
      var headline: String? = null
        var videos: List<Video2?>? = null
        // Dispatch follows the fieldNames index: 0 is id, 1 is headline and 2 is videos. Any other
        // index returns at once, leaving unseen fields null.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                1 -> headline = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                2 -> videos = Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(VideoAdapter, true)))).resolve(reader, customScalarAdapters) as List<Video2?>?
                else -> return VideoPlaylistElement(id, headline, videos)
            }
        }
    }



        fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: VideoPlaylistElement) {
            val stringAdapter = Mapping.STRING
      writer.name("id")
            stringAdapter.accept(writer, customScalarAdapters, value.id)
      writer.name("headline")
            stringAdapter.accept(writer, customScalarAdapters, value.headline)
      writer.name("videos")
      // This is the same composed adapter as in read, so both directions use one shape for videos.
      Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(VideoAdapter,true)))).accept(writer, customScalarAdapters, value.videos)
    }


  }
}
