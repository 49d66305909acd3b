/*
 * Holds a non-null list of possibly null competitions, tagged as app.model.Marker.
 */
package app.dto

data class StandingsDto(
    val competition: List<Competition?>
) : app.model.Marker
