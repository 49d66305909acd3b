/*
 * Parses one match event, whose JSON shape depends on its __typename, into Event2 and writes it
 * back. fromJson reads __typename first and throws IllegalStateException without it. It then tests
 * the name against four single-type conditions using Apollo's possibleTypes and evaluate. Each
 * match rewinds the reader and runs that fragment's adapter, and a final rewind reads the fields
 * common to every event with EventDtoAdapter. accept mirrors this order: __typename, any non-null
 * fragments, then the common fields.
 */
package app.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.Event2
import app.livescore.OnCardEvent
import app.livescore.OnGoalEvent
import app.livescore.OnPlayerOffEvent
import app.livescore.OnPlayerOnEvent
import app.match.dto.EventDto
import app.match.dto.EventDtoAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object MatchEventAdapter : Resolver<Event2> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Event2 {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        }

        // evaluate receives the operation variables and this context, along with typeName, for
        // each of the type checks below.
        val adapterContext = customScalarAdapters.adapterContext

        // Each matching fragment reads the object again from its start
        val goalEvent: OnGoalEvent? =
            if (possibleTypes("GoalEventDto").evaluate(
                    adapterContext.variables(),
                    typeName,
                    adapterContext, null
                )
            ) {
                // The __typename scan has already advanced the reader, so it is rewound before
                // GoalEventAdapter reads the object.
                reader.rewind()
                GoalEventAdapter.fromJson(reader, customScalarAdapters)
            } else null
        // Each condition names one type, so at most one fragment matches. A typeName of
        // "CardEventDto" fills cardEvent and leaves the other three null, while a name that none
        // of them lists leaves all four null.
        val cardEvent: OnCardEvent? =
            if (possibleTypes("CardEventDto").evaluate(
                    adapterContext.variables(),
                    typeName,
                    adapterContext, null
                )
            ) {
                reader.rewind()
                CardEventAdapter.fromJson(reader, customScalarAdapters)
            } else null
        val playerOffEvent: OnPlayerOffEvent? =
            if (possibleTypes("PlayerOffEventDto").evaluate(
                    adapterContext.variables(),
                    typeName,
                    adapterContext, null
                )
            ) {
                reader.rewind()
                MatchEventAdapter2.fromJson(reader, customScalarAdapters)
            } else null
        val playerOnEvent: OnPlayerOnEvent? =
            if (possibleTypes("PlayerOnEventDto").evaluate(
                    adapterContext.variables(),
                    typeName,
                    adapterContext, null
                )
            ) {
                reader.rewind()
                RelatedEventAdapter.fromJson(reader, customScalarAdapters)
            } else null
        // Common fields
        reader.rewind()
        // EventDtoAdapter runs for every event, whether or not a fragment matched, so Event2.event
        // is always filled.
        val event: EventDto = EventDtoAdapter.fromJson(reader, customScalarAdapters)
        return Event2(
            typename = typeName,
            goalEvent = goalEvent,
            cardEvent = cardEvent,
            playerOffEvent = playerOffEvent,
            playerOnEvent = playerOnEvent,
            event = event
        )
    }

    /**
     * Writing follows the reading order. A null fragment is skipped entirely, so only the matched
     * fragment's fields appear between __typename and the common fields.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Event2) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typename)
        if (value.goalEvent != null) {
            GoalEventAdapter.toJson(writer, customScalarAdapters, value.goalEvent)
        }
        if (value.cardEvent != null) {
            CardEventAdapter.toJson(writer, customScalarAdapters, value.cardEvent)
        }
        if (value.playerOffEvent != null) {
            MatchEventAdapter2.toJson(writer, customScalarAdapters, value.playerOffEvent)
        }
        if (value.playerOnEvent != null) {
            RelatedEventAdapter.toJson(writer, customScalarAdapters, value.playerOnEvent)
        }
        EventDtoAdapter.toJson(writer, customScalarAdapters, value.event)
    }
}
