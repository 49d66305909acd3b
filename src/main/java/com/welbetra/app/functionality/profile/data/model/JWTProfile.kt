/*
 * Carries user profile data read from a JSON object, mapping each key named in @Json onto a Kotlin
 * property.
 */
package com.welbetra.app.functionality.profile.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only uid is non-nullable; every other property stays null when its key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class JWTProfile(
    @Json(name = "family_name")
    val lastName: String?,
    @Json(name = "given_name")
    val firstName: String?,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "picture")
    val image: String?,
    @Json(name = "shirtNumber")
    val shirtNumber: Int?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "zip")
    val zip: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "housenumber")
    val houseNumber: String?,
    @Json(name = "fanSince")
    val fanSince: String?
)
