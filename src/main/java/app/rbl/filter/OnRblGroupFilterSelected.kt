/*
 * Dialog event choosing an RblGroup, after which onEvent resets team, competition and season.
 */
package app.rbl.filter

import app.club.model.RblGroup
import app.match2.Specific

data class OnRblGroupFilterSelected(
    val selectedRblGroup: Specific<RblGroup>,
) : DialogEvent
