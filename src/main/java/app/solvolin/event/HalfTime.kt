/*
 * Ticker event that carries nothing beyond the shared event metadata.
 */
package app.solvolin.event

data class HalfTimeEvent(
    override val metadata: EventMetadata
) : TickerEvent
