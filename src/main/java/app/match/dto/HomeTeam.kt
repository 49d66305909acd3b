/*
 * Pairs a __typename tag with the Team2 data for the home side.
 */
package app.match.dto

import app.dto.Team2

data class HomeTeam(val __typename: String, val teamDto: Team2)
