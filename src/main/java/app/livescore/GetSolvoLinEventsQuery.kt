/*
 * Describes the GraphQL query that fetches the live events for one match: the document text, a
 * fixed operation id, the root field with its selection tree, and the writing of the single
 * matchId variable. A client sends the query with the variables from serializeVariables and
 * decodes the reply through adapter() into LiveEventsData. LiveEventsData holds a LiveEvents list
 * of Event2 entries that mirror the fragments requested in the document. Two queries are equal
 * exactly when their matchId values are equal.
 */
package app.livescore

import app.live.selections.LiveEventsSelections
import app.adapter.LiveEventsAdapter
import app.events.EventsQueryType
import app.model.FieldSelection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetSolvoLinEventsQuery(
    val matchId: String,
) : Query<LiveEventsData> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<LiveEventsData> {
        // Wraps LiveEventsAdapter as an object adapter with the buffered flag set to false.
        return LiveEventsAdapter.obj(false)
    }

    // Query document
    override fun document(): String {
        // Every event selects __typename and the eventDto fragment, and the four inline fragments
        // add detail only for the matching event type, which is why Event2 keeps those four parts
        // nullable. The $matchId variable declared here must match the name written by
        // serializeVariables.
        return "query GetSolvoLinEvents(\$matchId: String!) { liveEvents(matchId: \$matchId) { events { __typename ...eventDto ... on GoalEventDto { __typename ...goalEventDto } ... on CardEventDto { __typename ...cardEventDto } ... on PlayerOffEventDto { __typename ...playerOffEventDto } ... on PlayerOnEventDto { __typename ...playerOnEventDto } } } }  fragment eventDto on Event { eventType timeMin teamId isRbl playerId periodId }  fragment teamDto on TeamDto { id clubName code teamImage shortName }  fragment playerDto on PlayerDto { firstName lastName jerseyNumber image }  fragment goalEventDto on GoalEventDto { isGoalForRbl team { __typename ...teamDto } scoringPlayer { __typename ...playerDto } }  fragment cardEventDto on CardEventDto { cardType cardReason team { __typename ...teamDto } player { __typename ...playerDto } }  fragment playerOffEventDto on PlayerOffEventDto { eventId team { __typename ...teamDto } player { __typename ...playerDto } }  fragment playerOnEventDto on PlayerOnEventDto { relatedEventId team { __typename ...teamDto } player { __typename ...playerDto } }"
    }

    // Operation id
    override fun id(): String {
        return "85eb8264c299afda6871c023029bf09d8e497676874f0059e92142b05a7f9174"
    }

    // Root field with the selections of the response
    override fun rootField(): CompiledField {
        // The root is named data and typed by EventsQueryType.root, while the other two queries
        // use DtoSchema.query. The nested fields come from LiveEventsSelections and need to track
        // the document text.
        return FieldSelection(
            "data",
            EventsQueryType.root,
            null,
            emptyList(),
            emptyList(),
            LiveEventsSelections.selections,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSolvoLinEventsQuery) {
            return false
        }
        if (matchId != other.matchId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun name(): String {
        return "GetSolvoLinEvents"
    }

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The name is written before its value, and it must equal the variable declared in the
        // document.
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, matchId)
    }

    override fun toString(): String {
        return "GetSolvoLinEventsQuery(matchId=$matchId)"
    }
}
