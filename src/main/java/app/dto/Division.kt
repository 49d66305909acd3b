/*
 * Describes one division or group in a season, with its ranking rows.
 */
package app.dto

import app.schema.DivisionType

data class Division(
    val divisionType: DivisionType?,
    val divisionId: String?,
    val groupName: String?,
    val ranking: List<Ranking?>?
)
