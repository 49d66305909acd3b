/*
 * Pairs a content element's __typename with its parsed GameWeek fragment.
 */
package app.matchdetail

import app.dto.GameWeek

data class OnSingleMatchplanContentElementDto(
    val __typename:String,
    val gameWeekDto: GameWeek
)
