package app.match.query

import app.events.EventsQueryType

object PlayerFields {
    /**
     * jerseyNumber is a string here, while PlayerMatchFields reads shirtNumber as int_type.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("firstName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("lastName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("jerseyNumber", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("image", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
        )
}
