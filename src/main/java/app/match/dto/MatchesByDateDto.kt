/*
 * Holds one date with its list of matches, where any entry may be null.
 */
package app.match.dto

import app.model.Marker


data class MatchesByDateDto(
    val date:String?,
    val matches: List<Match?>
): Marker
