/*
 * Pairs one stat type with its value and the kind of that value.
 */
package app.dalnerix

data class StatsItem(
    val statsType: StatsType,
    val valueType: StatsValueType,
    val value: StatsValue
) {
    override fun toString(): String =
        "Stats(statsType=$statsType, valueType=$valueType, value=$value)"
}
