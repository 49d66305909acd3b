/*
 * Holds a venue's optional short name and implements Marker.
 */
package app.dto

import app.model.Marker

data class VenueDto(
    val shortName: String?
): Marker
