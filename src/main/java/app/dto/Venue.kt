/*
 * Pairs a venue object's __typename with its parsed VenueDto fields.
 */
package app.dto

data class Venue(
    val __typename: String,
    val venueDto: VenueDto,
)
