package j6

import app.club.model.RblTeamInfo

/** The teams of a standings group that the team picker offers, and the one chosen. */
data class RblTeamSelection(val teams: List<RblTeamInfo>, val selected: RblTeamInfo)
