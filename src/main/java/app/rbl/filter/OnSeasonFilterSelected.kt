/*
 * Dialog event choosing a season name, which onEvent applies to that field alone.
 */
package app.rbl.filter

import app.match2.Specific

data class OnSeasonFilterSelected(
    val selectedSeason: Specific<String>,
) : DialogEvent
