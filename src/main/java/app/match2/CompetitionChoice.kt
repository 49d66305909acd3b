package app.match2

/** The match plan filter's competition: all of the team's, or one (Specific). */
sealed interface CompetitionChoice

object AllCompetitions : CompetitionChoice
