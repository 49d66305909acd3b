/*
 * Wraps a GameWeek DTO with its type name for single matchplan elements.
 */
package app.content

import app.dto.GameWeek

data class OnSingleMatchplanContentElementDto(
    val __typename: String, val gameWeekDto: GameWeek
)
