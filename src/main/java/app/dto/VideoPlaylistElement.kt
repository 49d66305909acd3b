package app.dto

import com.apollographql.apollo3.api.Fragment

/**
 * videos may be null as a whole, which differs from an empty list.
 */
data class VideoPlaylistElement(
    val id: String?,
    val headline: String?,
    val videos: List<Video2?>?,
) : Fragment.Data {
    // String form uses the GraphQL fragment name
    override fun toString(): String =
        "VideoPlaylistElementDto(id=$id, headline=$headline, videos=$videos)"
}
