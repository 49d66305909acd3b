package app.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** The screen coming back slides in from the start. */
fun slideInTransition(): EnterTransition = slideInHorizontally { -it }

/** The screen going away slides out to the end. */
fun slideOutTransition(): ExitTransition = slideOutHorizontally { it }
