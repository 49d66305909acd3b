package app.match.query

import app.events.EventTypeQuery
import app.events.EventsQueryType

object EventFields {
    /**
     * Flat list with no nested lists. team and player appear only as the strings teamId and
     * playerId, and timeMin and periodId use int_type.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("eventType", EventTypeQuery.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            E4.k("timeMin", EventsQueryType.int_type, null, emptyList(), emptyList(), emptyList()),
            E4.k("teamId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("isRbl", EventsQueryType.booleanType, null, emptyList(), emptyList(), emptyList()),
            E4.k("playerId", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("periodId", EventsQueryType.int_type, null, emptyList(), emptyList(), emptyList())
        )
}
