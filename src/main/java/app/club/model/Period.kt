package app.club.model

/**
 * The part of a match that is being played, by the data feed's period id.
 */
enum class Period(val id: Int) {
    FIRST_HALF(1),
    SECOND_HALF(2),
    EXTRA_TIME_FIRST_HALF(3),
    EXTRA_TIME_SECOND_HALF(4),
    PENALTY_SHOOTOUT(5),
}
