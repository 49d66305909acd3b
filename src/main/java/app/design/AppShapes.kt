/*
 * Holds rounded-corner shapes: a nested template set, one bottom-sheet shape and five size steps.
 */
package app.design

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Size steps run xxs to l; generated equality compares all seven fields.
 */
data class AppShapes(
    val template: TemplateShapes,
    val bottomSheet: RoundedCornerShape,
    val xxs: RoundedCornerShape,
    val xs: RoundedCornerShape,
    val s: RoundedCornerShape,
    val m: RoundedCornerShape,
    val l: RoundedCornerShape,
)
