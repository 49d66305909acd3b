/*
 * Holds one required refresh token from the refresh_token key.
 */
package com.welbetra.app.profile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRefreshToken(
    @Json(name = "refresh_token")
    val refreshToken: String
)
