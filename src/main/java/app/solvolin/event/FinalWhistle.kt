/*
 * Ticker event that carries nothing beyond the shared event metadata.
 */
package app.solvolin.event

data class FinalWhistleEvent(
    override val metadata: EventMetadata
) : TickerEvent
