/*
 * Groups five named gradient brushes, blue to silver, into one value.
 */
package app.design

import androidx.compose.ui.graphics.Brush

data class AppGradients(
    val blue: Brush,
    val red: Brush,
    val orange: Brush,
    val black: Brush,
    val silver: Brush,
)
