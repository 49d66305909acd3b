package app.dalnerix

/** A section of the live ticker's statistics: a group of stats, the past meetings, the teams' recent forms. */
sealed interface SolvoLinData
