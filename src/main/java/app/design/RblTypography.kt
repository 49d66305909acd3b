package app.design

import M0.J_2

/**
 * All twenty-three styles share one type, so reordering fields silently misplaces positional
 * arguments and destructuring; use named arguments.
 */
data class RblTypography(
    val heading6XL: J_2,
    val heading5XL: J_2,
    val heading4XL: J_2,
    val heading3XL: J_2,
    val heading2XL: J_2,
    val headingXL: J_2,
    val headingLG: J_2,
    val headingMD: J_2,
    val headingSM: J_2,
    val bodyXL: J_2,
    val bodyLG: J_2,
    val bodyMD: J_2,
    val bodySM: J_2,
    val bodyXS: J_2,
    val numeralXL: J_2,
    val numeralLG: J_2,
    val numeralMD: J_2,
    val numeralSM: J_2,
    val numeralXS: J_2,
    val numeralXXS: J_2,
    val metaLabel: J_2,
    val badge: J_2,
    val button: J_2,
)
