/*
 * Substitution with its minute, which may be null, and a required substitution type.
 */
package app.match.dto

import app.schema.SubstitutionType

data class Substitution(
    val timeMin: Int?,
    val subType: SubstitutionType
)
