package app.dalnerix

/** The statistics tab's data: its sections ([Content]), or the placeholder while statistics are not offered. */
sealed class Statistics

/** Statistics that are not loaded: the tab shows its placeholder. */
data object StatisticsPlaceholder : Statistics()

/** A group of stats: general, offensive, defensive. */
enum class StatsSectionType { General, Offensive, Defensive }

/** One stat of a group. */
enum class StatsType {
    ExpectedGoals, PossessionPercentage, TotalPass, AccuratePass, PassRate,
    TotalScoring, OnTargetScoring, BlockedScoring, ShotOffTarget, CornerTaken, TotalOffside,
    FoulLost, DuelWon, TotalCardYellow, TotalCardRed,
}

/** How a stat's values read: a number, or a percentage. */
enum class StatsValueType { Float, Percentage }

/** A stat's values of the home and the away team. */
data class StatsValue(val home: Float, val away: Float)
