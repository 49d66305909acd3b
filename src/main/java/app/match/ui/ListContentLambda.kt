/*
 * Stores a list, a modifier and changed flags as a composable function object that draws one of
 * four list views chosen by id.
 */
package app.match.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import analytics.MiscUtils

class ListContentLambda(
    val items: List<*>,
    val modifier: Modifier,
    val changed: Int,
    val id: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        return when (id) {
            // Case 0 needs items to be an ArrayList, since the cast throws for any other list.
            0 -> MiscUtils.GoalList(items as ArrayList<*>, modifier, composer, updateChangedFlags(changed or 1))
            1 -> MatchComponents.drawCardIcons(items, modifier, composer, updateChangedFlags(changed or 1))
            2 -> MatchComponents.drawEventIcons(items, modifier, composer, updateChangedFlags(changed or 1))
            else -> MatchComponents.drawPlayerDots(items, modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}
