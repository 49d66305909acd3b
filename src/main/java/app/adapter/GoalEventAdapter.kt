/*
 * Turns a goal-event object into OnGoalEvent and back, keeping its __typename next to the goal
 * details that GoalEventDtoAdapter reads and writes. fromJson scans for __typename, rewinds, then
 * lets GoalEventDtoAdapter read the whole object. accept emits __typename followed by those
 * details.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.OnGoalEvent
import app.match.dto.GoalEventDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object GoalEventAdapter : Resolver<OnGoalEvent> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): OnGoalEvent {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val goalEventDto = GoalEventDtoAdapter.fromJson(reader, customScalarAdapters)

        // typeName!! throws NullPointerException when the object lacked __typename.
        return OnGoalEvent(
            typename = typeName!!,
            goalEvent = goalEventDto
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: OnGoalEvent
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typename)
        GoalEventDtoAdapter.toJson(writer, customScalarAdapters, value.goalEvent)
    }
}
