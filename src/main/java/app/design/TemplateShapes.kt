/*
 * Three rounded-corner shapes, small to large, nested in AppShapes as its template field.
 */
package app.design

import androidx.compose.foundation.shape.RoundedCornerShape

data class TemplateShapes(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
)
