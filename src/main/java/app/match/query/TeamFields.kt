package app.match.query

import app.events.EventsQueryType

object TeamFields {
    /**
     * Shared by CardEventFields, GoalFields, SimpleEventFields and RelatedEventFields, so any edit
     * here changes the team selection in all four.
     */
    val selections: List<E4.k> = kotlin.collections.listOf(
            E4.k("id", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("clubName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("code", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("teamImage", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            E4.k("shortName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
        )
}
