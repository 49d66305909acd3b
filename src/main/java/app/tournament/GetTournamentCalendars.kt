package app.tournament

// --- Inner Container ---
data class GetTournamentCalendars(
    val rblTeams: List<RblTeam?>?
)
