/*
 * Pairs a __typename tag with the ScoreDto data it carries.
 */
package app.match.dto

import app.dto.ScoreDto

data class HalftimeScore(val __typename: String, val scoreDto: ScoreDto)
