package app.dalnerix

/** Where a starting player stands across the pitch. */
enum class PositionSide { LEFT, RIGHT, CENTER, CENTER_LEFT, CENTER_RIGHT }

/** A player's substitution in the line-up: the minute, and whether he came on (else off). */
data class SolvoLinLineupSubstitution(
    val timeMinutes: Int?,
    val isOn: Boolean,
)
