/*
 * Reads and writes ApiProfile as a JSON object for Moshi, using one String adapter for both
 * tokens. fromJson accepts the two keys in any order and fails if either token is null or absent.
 * toJson writes refresh_token first, then id_token.
 */
package com.welbetra.app.profile.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiProfile>() {

    /**
     * One delegate serves both properties; "refreshToken" only names it in lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "refreshToken")

    private val options: JsonReader.Options = JsonReader.Options.of(
            "refresh_token",
            "id_token"
        )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProfile {
        var refreshToken: String? = null
        var idToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.promoteNameToValue()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once, and the message gives both the property name and
                    // the JSON name.
                    refreshToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                1 -> {
                    idToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idToken", "id_token", reader)
                }
            }
        }
        reader.endObject()
        // Each token is checked again because a key that never appeared leaves its local null; for
        // example {"id_token":"x"} fails here on refresh_token.
        return ApiProfile(
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refresh_token", reader),
                idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader)
            )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.endObject()
    }
}
