/*
 * Passes the period, the number and three Long values unchanged to
 * AppHelpers.renderIconWithBorder.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.util2.AppHelpers
import app.club.model.Period

@Composable
public fun PeriodContent(
    period: Period,
    number: Int,
    firstValue: Long,
    secondValue: Long,
    thirdValue: Long,
) {
    AppHelpers.renderIconWithBorder(period, number, firstValue, secondValue, thirdValue)
}
