/*
 * Wraps a VoicesContentElementDto together with its own type-name string.
 */
package app.content

import app.dto.VoicesContentElementDto

data class OnVoicesContentElementDto(val __typename: String, val voicesContentElementDto: VoicesContentElementDto)
