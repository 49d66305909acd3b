/*
 * Groups the text styles of one type scale into a single value: headings from 6XL down to SM, body
 * from XL to XS, numerals from XL to XXS, and the label, badge and button styles.
 */
package app.design

import androidx.compose.ui.text.TextStyle

data class AppTypography(
    val heading6XL: TextStyle,
    val heading5XL: TextStyle,
    val heading4XL: TextStyle,
    val heading3XL: TextStyle,
    val heading2XL: TextStyle,
    val headingXL: TextStyle,
    val headingLG: TextStyle,
    val headingMD: TextStyle,
    val headingSM: TextStyle,
    val bodyXL: TextStyle,
    val bodyLG: TextStyle,
    val bodyMD: TextStyle,
    val bodySM: TextStyle,
    val bodyXS: TextStyle,
    val numeralXL: TextStyle,
    val numeralLG: TextStyle,
    val numeralMD: TextStyle,
    val numeralSM: TextStyle,
    val numeralXS: TextStyle,
    val numeralXXS: TextStyle,
    val metaLabel: TextStyle,
    val badge: TextStyle,
    val button: TextStyle,
)
