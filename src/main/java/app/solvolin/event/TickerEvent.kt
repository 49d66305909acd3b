package app.solvolin.event

/** One entry of a match's live ticker: kick-off, goal, card, substitution, player on or off, half time, final whistle. */
sealed interface TickerEvent {
    val metadata: EventMetadata
}

/** A card's colour. */
enum class CardType { YELLOW, SECOND_YELLOW, RED }

/** Why a card was shown. */
enum class CardReason {
    HANDBALL, DANGEROUS_PLAYSTYLE, LAMENTATION, ASSAULT, STALLING, ILLEGAL_CHEERING, VIEWER_PROVOCATION, DIVING,
    REPEATED_FOUL, UNSPORTSMANLIKE_BEHAVIOUR, BREACH_OF_RULES, LEAVING_FIELD, ENTERING_FIELD, EMERGENCY_BRAKE,
    FOUL_AWAY_FROM_BALL, ROUGH_FOUL, TACTICAL_FOUL,
}
