/*
 * Holds a player's optional name, jersey number and image strings as fragment data.
 */
package app.match.dto


data class PlayerDto(
    val firstName:String?,
    val lastName:String?,
    val jerseyNumber:String?,
    val image:String?
): com.apollographql.apollo3.api.Fragment.Data
