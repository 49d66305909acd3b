/*
 * Plain data holders for a match's live statistics, grouped into passing, scoring and defensive
 * stats, past meetings and each team's recent results. Each stat wrapper declared here pairs a
 * type name with a MatchScore holding both teams' values. Most stat fields are nullable, so a
 * group can lack any single stat.
 */
package app.livescore

import app.dto.MatchDto
import app.match.dto.MatchScore
import app.schema.MatchResult

/** The live ticker's statistics of a match (liveStatistics): three groups of stats, past meetings, recent forms. */
data class LiveStatistics(
    val generalStats: PassStatsDto,
    val offensiveStats: ScoringStatsDto,
    val defensiveStats: DefensiveStats,
    val matchHistory: MatchHistoryDto,
    val previousMatches: PreviousMatches,
)

/**
 * Despite the name, this group also carries expected goals (MatchHeader) and possession
 * (TypedValue); every field is nullable, so readers must handle any stat being absent.
 */
data class PassStatsDto(
    val expectedGoals: MatchHeader?,
    val possession: TypedValue?,
    val totalPass: TotalPass?,
    val accuratePass: AccuratePass?,
    val passRate: PassRateAdapterDto?,
)

/**
 * Shots off target and offsides use the Referee and Scoreboard wrappers, whose value field is
 * matchScore rather than statDto.
 */
data class ScoringStatsDto(
    val totalScoring: TotalScoring?,
    val onTarget: OnTargetScoring?,
    val blocked: BlockedScoring?,
    val shotOffTarget: Referee?,
    val cornerTaken: CornerTaken?,
    val totalOffside: Scoreboard?,
)

/**
 * The list itself is non-null, but any entry may be null.
 */
data class MatchHistoryDto(val matches: List<MatchDtoHolder?>)

data class MatchDtoHolder(val typename: String, val match: MatchDto)

/**
 * Either side's list may be null as a whole, which is distinct from empty, and may also hold null
 * results.
 */
data class PreviousMatches(
    val homeTeamPreviousMatches: List<MatchResult?>?,
    val awayTeamPreviousMatches: List<MatchResult?>?,
)

// Each stat of a group: its __typename and the two teams' values (statDto).
data class TackleTotal(val typeName: String, val statDto: MatchScore)
data class TackleWon(val typeName: String, val statDto: MatchScore)
data class TotalCardYellow(val typeName: String, val statDto: MatchScore)
data class TotalCardRed(val typeName: String, val statDto: MatchScore)
/**
 * From here on the name field is spelled typename rather than typeName, so named arguments and
 * copy calls must use the spelling of each class.
 */
data class FoulLost(val typename: String, val statDto: MatchScore)
data class FoulWon(val typename: String, val statDto: MatchScore)
data class DuelWon(val typename: String, val statDto: MatchScore)
data class DuelRate(val typename: String, val statDto: MatchScore)
data class OnTargetScoring(val typename: String, val statDto: MatchScore)
data class PassRateAdapterDto(val typename: String, val statDto: MatchScore)
/** expectedGoals. */
data class MatchHeader(val typeName: String, val matchScore: MatchScore)
/** possessionPercentage. */
data class TypedValue(val typename: String, val statDto: MatchScore)
/** shotOffTarget. */
data class Referee(val typeName: String, val matchScore: MatchScore)
/** totalOffside. */
data class Scoreboard(val typeName: String, val matchScore: MatchScore)
