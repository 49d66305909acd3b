package app.solvolin.event

/**
 * Holds no player or team; equality rests on metadata alone.
 */
data class HalfTime(
    override val metadata: SolvoLinEventMetadata
) : TickerEvent
