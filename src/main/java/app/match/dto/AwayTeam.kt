/*
 * Pairs a __typename tag with the Team2 data for the away side.
 */
package app.match.dto

import app.dto.Team2

data class AwayTeam(val __typename: String, val teamDto: Team2)
