package navigation

import app.ui.compose.ComposeLambda1
import direction.NavDirection

data class Destination(
    val direction: NavDirection,
    val navOptionsBuilder: ComposeLambda1
) : NavEvent
