/*
 * Holds the color pairs for win, draw and loss form entries.
 */
package app.ui2

data class FormSectionColors(
    val formTypeWinColors: ColorPair,
    val formTypeDrawColors: ColorPair,
    val formTypeLossColors: ColorPair
)
