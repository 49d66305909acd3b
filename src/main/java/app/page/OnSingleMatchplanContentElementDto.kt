/*
 * Single match plan variant of ContentElement: a typename plus one GameWeek.
 */
package app.page

import app.dto.GameWeek

data class OnSingleMatchplanContentElement(
    val typename: String,
    val gameWeek: GameWeek
)
