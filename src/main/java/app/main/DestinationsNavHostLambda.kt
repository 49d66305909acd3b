package app.main

import androidx.compose.runtime.Composable

/**
 * One shared empty content block, reused instead of a fresh lambda.
 */
object DestinationsNavHostLambda {
    // Adds nothing to the DestinationsNavHost receiver.
    val content: @Composable Any.() -> Unit = {}
}
