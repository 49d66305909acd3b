/*
 * Pairs a navigation Direction with its nav options builder lambda as a NavEvent.
 */
package navigation

import app.ui.compose.ComposeLambda1
import com.ramcosta.composedestinations.spec.Direction as NavDirection

data class Destination(
    val direction: NavDirection,
    val navOptionsBuilder: ComposeLambda1
) : NavEvent
