/*
 * Pairs a content element's __typename with its parsed VideoPlaylistElement fragment.
 */
package app.matchdetail

import app.dto.VideoPlaylistElement

data class OnVideoPlaylistElementDto(
    val __typename:String,
    val videoPlaylistElementDto: VideoPlaylistElement
)
