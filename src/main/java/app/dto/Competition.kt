/*
 * Holds one competition's names, code, image, ruleset and nullable seasons list.
 */
package app.dto

data class Competition(
    val competitionName: String?,
    val competitionCode: String?,
    val competitionImage: String?,
    val competitionId: String?,
    val ruleset: String?,
    val seasons: List<Season?>?
)
