package app.solvolin.event

/**
 * Data class equality compares only metadata, so equal-metadata kick-offs are equal.
 */
data class KickOff(
    override val metadata: SolvoLinEventMetadata
) : TickerEvent
