/*
 * Pairs a required __typename with its VenueDto.
 */
package app.dto

data class Venue2(
    val typename: String,
    val venueDto: VenueDto,
) {
    override fun toString(): String = "Venue(__typename=$typename, venueDto=$venueDto)"
}
