/*
 * Lists five nullable string fields of a team, from id to short name, with no nested objects. The
 * card, goal, related and simple event selection sets spread this list through inline fragments on
 * TeamDto, so a change here reaches all of them.
 */
package app.match.query

import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledSelection

import app.events.EventsQueryType

object TeamFields {
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("id", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("clubName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("code", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("teamImage", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("shortName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
        )
}
