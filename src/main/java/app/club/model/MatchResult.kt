package app.club.model

/** The outcome of one of a team's latest matches in a table. */
enum class MatchResult { WIN, DRAW, LOSS }
