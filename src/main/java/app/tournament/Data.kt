package app.tournament

import app.model.Tagged

// --- Root Wrapper ---
data class Data(
    val getTournamentCalendars: GetTournamentCalendars?
) : Tagged
