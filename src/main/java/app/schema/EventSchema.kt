package app.schema

import app.events.EventsQueryType

/** The schema types of the liveEvents selections. */
object EventSchema {
    val stringType = EventsQueryType.stringType
    val eventType = EventsQueryType.event
    val liveEventsType = EventsQueryType.liveEvents
}
