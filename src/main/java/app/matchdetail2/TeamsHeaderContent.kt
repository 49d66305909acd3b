/*
 * Renders the team header by passing both teams and the modifier straight to TeamsHeader.
 */
package app.matchdetail2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.club.model.Team
import app.teams2.TeamsHeader

@Composable
fun TeamsHeaderContent(
    homeTeam: Team,
    awayTeam: Team,
    modifier: Modifier
) {
    TeamsHeader(homeTeam, awayTeam, modifier)
}
