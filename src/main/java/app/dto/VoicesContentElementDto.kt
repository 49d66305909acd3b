/*
 * Holds four nullable strings, for the id, player image, player name and text, as a Marker.
 */
package app.dto

import app.model.Marker

data class VoicesContentElementDto(
    val id: String?,
    val playerImage: String?,
    val playerName: String?,
    val text: String?
) : Marker
