package app.dalnerix

/** The live ticker's tabs, in the order the ticker offers them. */
enum class SolvoLinTabType { Overview, Statistics, LineUp, GameWeek, Standings }

data class SolvoLinTab(val tabType: SolvoLinTabType)
