/*
 * Video playlist variant of ContentElement: a typename plus the playlist element.
 */
package app.page

import app.dto.VideoPlaylistElement

data class OnVideoPlaylistElement(val typename: String,
    val videoPlaylistElement: VideoPlaylistElement)
