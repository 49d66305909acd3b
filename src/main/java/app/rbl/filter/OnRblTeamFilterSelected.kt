/*
 * Dialog event choosing a team, after which onEvent resets competition and season.
 */
package app.rbl.filter

import app.club.model.RblTeam
import app.match2.Specific

data class OnRblTeamFilterSelected(
    val selectedTeam: Specific<RblTeam>,
) : DialogEvent
