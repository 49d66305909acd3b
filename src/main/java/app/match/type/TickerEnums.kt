package app.match.type

/** The live ticker's event kinds as the content server names them; UNKNOWN__ for any other. */
enum class EventTypeDto(val rawValue: String) {
    KICK_OFF("KICK_OFF"), GOAL("GOAL"), CARD("CARD"), PLAYER_OFF("PLAYER_OFF"), PLAYER_ON("PLAYER_ON"),
    HALF_TIME("HALF_TIME"), FINAL_WHISTLE("FINAL_WHISTLE"), UNKNOWN__("UNKNOWN__"),
}

/** A card's colour as the content server names it; OTHER and unknown values map to no card. */
enum class CardTypeDto(val rawValue: String) {
    YELLOW("YELLOW"), SECOND_YELLOW("SECOND_YELLOW"), RED("RED"), UNKNOWN__("UNKNOWN__"),
}

/** Why a card was shown, as the content server names it. */
enum class CardReasonDto(val rawValue: String) {
    HANDBALL("HANDBALL"), DANGEROUS_STYLEPLAY("DANGEROUS_STYLEPLAY"), LAMENTATION("LAMENTATION"), ASSAULT("ASSAULT"),
    STALLING("STALLING"), ILLEGAL_CHEERING("ILLEGAL_CHEERING"), VIEWER_PROVOCATION("VIEWER_PROVOCATION"), DIVING("DIVING"),
    REPEATED_FOUL("REPEATED_FOUL"), UNSPORTSMANLIKE_BEHAVIOUR("UNSPORTSMANLIKE_BEHAVIOUR"), BREACH_OF_RULES("BREACH_OF_RULES"),
    LEAVING_FIELD("LEAVING_FIELD"), ENTERING_FIELD("ENTERING_FIELD"), EMERGENCY_BRAKE("EMERGENCY_BRAKE"),
    FOUL_AWAY_FROM_BALL("FOUL_AWAY_FROM_BALL"), ROUGH_FOUL("ROUGH_FOUL"), TACTICAL_FOUL("TACTICAL_FOUL"), UNKNOWN__("UNKNOWN__"),
}
