package app.club.model

/** How a team's rank moved in a table. */
enum class Advancement { ASCENDED, DESCENDED, NO_CHANGE, UNKNOWN }
