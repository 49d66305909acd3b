/*
 * Groups a division's rankings under its type, with an optional id and group name.
 */
package app.club.model

data class Division(
    val divisionType: DivisionType,
    val divisionId: String?,
    val groupName: String?,
    val rankings: List<Ranking>
)
