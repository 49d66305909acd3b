/*
 * Holds a news sponsor's image with an optional link URL.
 */
package app.category

import app.club.model.Image

data class NewsSponsor (
        val url :String?,
        val image : Image,
)
