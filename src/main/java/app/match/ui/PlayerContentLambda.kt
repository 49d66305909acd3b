package app.match.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.match.ui3.ComposableUtils
import app.ui.content.ComposableLabeledValue
import analytics.MiscUtils

// Cases 0 and 1 receive a first and last name, the default case a day of month and a month.
class PlayerContentLambda(
    val changed: Int,
    val id: Int,
    val first: String,
    val second: String) : (Composer, Int) -> Unit {

    /**
     * The flags argument is ignored. The stored changed value, with its lowest bit set, is passed
     * on instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Any id other than 0 or 1 falls through to ComposableLabeledValue.
        return when (id) {
            0 -> MiscUtils.InitialsText(first, second, composer, updateChangedFlags(changed or 1))
            1 -> ComposableUtils.drawNameLabels(first, second, composer, updateChangedFlags(changed or 1))
            else -> ComposableLabeledValue(first, second, composer, updateChangedFlags(changed or 1))
        }
    }
}
