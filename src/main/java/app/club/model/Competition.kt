/*
 * Immutable record of a competition with its seasons; every field except seasons may be null.
 */
package app.club.model

data class Competition(
    val competitionName: String?,
    val competitionCode: String?,
    val competitionImage: String?,
    val seasons: List<Season>,
    val competitionId: String?,
    val ruleSet: String?
)
