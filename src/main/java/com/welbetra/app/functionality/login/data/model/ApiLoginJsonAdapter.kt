/*
 * Converts ApiLogin to and from a JSON object with three string fields. fromJson walks the object
 * once, matching each key against the options table, skipping unknown keys and rejecting null
 * values. It then fails if any of the three keys never appeared. toJson writes the three keys in a
 * fixed order through the same string adapter.
 */
package com.welbetra.app.functionality.login.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiLoginJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLogin>() {
    /**
     * The order here fixes the indices that selectName returns: access_token is 0, refresh_token
     * is 1 and id_token is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token", "id_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String {
        val capacity = 30
        var builder: StringBuilder = StringBuilder(capacity)
        builder.append("GeneratedJsonAdapter(ApiLogin)")
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiLogin {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        while (reader.hasNext()) {
            // A result of -1 means a name outside the options, so the name and its value are both
            // skipped; for example, an extra "scope" key is ignored. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once instead of counting as a missing key.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                2 -> {
                    idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken", "id_token", reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        // These checks run after endObject, so, for example, a body holding only access_token and
        // refresh_token passes the first two checks and fails at the id_token check.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (idToken == null) {
            throw Util.missingProperty("idToken", "id_token", reader)
        }
        return ApiLogin(accessToken, refreshToken, idToken)
    }

    override fun toJson(writer: JsonWriter, value: ApiLogin?) {
        if (value == null) {
            // A null ApiLogin is rejected here; wrapping the adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.endObject()
    }
}
