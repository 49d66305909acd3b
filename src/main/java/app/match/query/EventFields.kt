/*
 * Lists the scalar fields selected for an event: type, minute, team and player ids, an isRbl flag
 * and the period. None of these fields has arguments or sub-selections. Every type here lacks
 * notNull(), so any of these fields may come back null.
 */
package app.match.query

import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledSelection

import app.events.EventTypeQuery
import app.events.EventsQueryType

object EventFields {
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("eventType", EventTypeQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("timeMin", EventsQueryType.int_type, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("teamId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("isRbl", EventsQueryType.booleanType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("playerId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("periodId", EventsQueryType.int_type, null, emptyList(), emptyList(), emptyList())
        )
}
