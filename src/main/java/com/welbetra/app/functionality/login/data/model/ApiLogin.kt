/*
 * Holds the three tokens of a login response, each read from its snake_case JSON key and required
 * to be non-null.
 */
package com.welbetra.app.functionality.login.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiLogin(
    @Json(name = "access_token")
    public val accessToken: String,
    @Json(name = "refresh_token")
    public val refreshToken: String,
    @Json(name = "id_token")
    public val idToken: String,
)
