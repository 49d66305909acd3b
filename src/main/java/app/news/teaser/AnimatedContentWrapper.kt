/*
 * Draws a linear progress bar whose fill animates toward step divided by stepCount, and calls
 * animationFinished whenever an animation settles.
 */
package app.news.teaser

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
internal fun AnimatedContentWrapper(
    step: Int,
    stepCount: Int,
    animationFinished: () -> Unit,
    modifier: Modifier,
) {
    // A stepCount of zero gives 0f instead of dividing by zero; step 3 of 4 targets 0.75.
    val progress by animateFloatAsState(
        targetValue = if (stepCount == 0) 0f else step.toFloat() / stepCount,
        finishedListener = { animationFinished() },
        label = "progress",
    )
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier,
    )
}
