/*
 * Wraps a VideoPlaylistElement DTO together with its own type-name string.
 */
package app.content

import app.dto.VideoPlaylistElement

data class OnVideoPlaylistElementDto(val __typename: String, val videoPlaylistElementDto: VideoPlaylistElement)
