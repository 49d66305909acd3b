/*
 * Converts ApiRefreshToken to and from a one-key JSON object for Moshi, requiring a non-null
 * refresh_token when reading and writing it under the same name.
 */
package com.welbetra.app.profile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRefreshTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRefreshToken>() {

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "refreshToken")

  private val options: JsonReader.Options = JsonReader.Options.of(
      "refresh_token"
    )

  /**
   * 37 is the builder's starting capacity and equals the length of the text built: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ApiRefreshToken").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiRefreshToken {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.promoteNameToValue()
          reader.skipValue()
        }
        0 -> {
          // If refresh_token appears more than once, the last value is kept, but any null among
          // them fails at once.
          refreshToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refreshToken", "refresh_token", reader)
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves refreshToken null and fails here with missingProperty.
    return ApiRefreshToken(
       refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
           reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: ApiRefreshToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
