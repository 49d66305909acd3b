/*
 * Pairs a content element's __typename with its parsed VoicesContentElementDto fragment.
 */
package app.matchdetail

import app.dto.VoicesContentElementDto

data class OnVoicesContentElementDto(
    val __typename:String,
    val voicesContentElementDto: VoicesContentElementDto
)
