package app.design

import m0.B_2

/**
 * Declaration order fixes component1..5; reordering silently swaps destructured gradients.
 */
data class RblGradients(
    val blue: B_2,
    val red: B_2,
    val orange: B_2,
    val black: B_2,
    val silver: B_2,
)
