package app.solvolin.event

/**
 * Carries only metadata, so two final whistles with equal metadata compare equal.
 */
data class FinalWhistle(
    override val metadata: SolvoLinEventMetadata
) : TickerEvent
