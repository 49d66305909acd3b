/*
 * Reads and writes a ScoredGoal as an object with a single nullable integer field, "timeMin",
 * using Mapping.INT in both directions.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object ScoredGoalAdapter : Resolver<ScoredGoal> {
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: ScoredGoal) {
        val obj = value as ScoredGoal
        writer.name("timeMin")
        Mapping.INT.accept(writer, customScalarAdapters, obj.timeMin)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): ScoredGoal {
        var _timeMin: Int? = null

        while (true) {
            // Only index 0 is read. The first other index returns the ScoredGoal, with timeMin
            // still null if the key never came.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _timeMin = Mapping.INT.resolve(reader, customScalarAdapters) as Int?
                else -> return ScoredGoal(_timeMin)
            }
        }
    }

    val RESPONSE_NAMES: List<String> = ListFactory.of("timeMin")
}
