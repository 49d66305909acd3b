/*
 * Lists four nullable string fields of a player: first and last name, jersey number and image. The
 * event selection sets spread this list into inline fragments on PlayerDto.
 */
package app.match.query

import app.model.FieldSelection
import com.apollographql.apollo3.api.CompiledSelection

import app.events.EventsQueryType

object PlayerFields {
    val selections: List<CompiledSelection> = kotlin.collections.listOf(
            FieldSelection("firstName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("lastName", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("jerseyNumber", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
            FieldSelection("image", EventsQueryType.stringType, null, emptyList(), emptyList(), emptyList()),
        )
}
