/*
 * Voices variant of ContentElement: a typename plus the voices DTO.
 */
package app.page

import app.dto.VoicesContentElementDto

data class OnVoicesContentElement(val typename: String,
    val voicesContentElement: VoicesContentElementDto)
