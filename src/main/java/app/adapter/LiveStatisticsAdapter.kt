/*
 * Maps the top-level liveStatistics field to LiveStatisticsData. The nested object is handed in
 * both directions to MatchStatsAdapter through Mapping.getEntry and Mapping.wrap.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveStatistics
import app.livescore.LiveStatisticsData
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object LiveStatisticsAdapter : Resolver<LiveStatisticsData> {
    val RESPONSE_NAMES = ListFactory.of("liveStatistics")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveStatisticsData {
        var liveStatistics: LiveStatistics? = null

        // The loop stops at the first selectName result other than 0, so liveStatistics is null
        // unless that key was read.
        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveStatistics = Mapping.getEntry(Mapping.wrap(MatchStatsAdapter, false)).resolve(reader, customScalarAdapters) as LiveStatistics?
                else -> break@whileLoop
            }
        }

        // There is no check on liveStatistics, so a null value passes straight into
        // LiveStatisticsData.
        return LiveStatisticsData(
            liveStatistics
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveStatisticsData) {
        writer.name("liveStatistics")
        Mapping.getEntry(Mapping.wrap(MatchStatsAdapter, false)).accept(writer, customScalarAdapters, value.liveStatistics)
    }
}
