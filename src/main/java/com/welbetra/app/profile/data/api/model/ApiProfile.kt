/*
 * Holds the refresh and ID tokens read from a JSON object; both are required.
 */
package com.welbetra.app.profile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProfile(
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "id_token")
    val idToken: String
)
