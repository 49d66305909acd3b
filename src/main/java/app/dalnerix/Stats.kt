/*
 * A SolvoLinData section that groups stat items under one section type.
 */
package app.dalnerix

data class Stats(
    val statsSectionType: StatsSectionType,
    val stats: List<StatsItem>
): SolvoLinData
