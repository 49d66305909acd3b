package app.page

import app.dto.GameWeek

/**
 * The inner game week is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnSingleMatchplanContentElementDto(
    val __typename: String,
    val gameWeekDto: GameWeek
)
