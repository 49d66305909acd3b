/*
 * Holds the schema type descriptors that the live ticker's event queries use, together with the
 * allowed values of its three enums.
 */
package app.events

import app.schema.CoreSchema
import app.schema.DtoSchema
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType

/** The schema types that the live ticker's event selections name. */
object EventsQueryType {
    val stringType = CoreSchema.stringType
    val int_type = CoreSchema.intType
    val booleanType = CoreSchema.booleanType
    val team = DtoSchema.team
    val player = DtoSchema.player
    val root = DtoSchema.query
    /**
     * Event and LiveEventsDto are built here by name alone, with no fields or interfaces, unlike
     * the types reused from the shared schemas.
     */
    val event = InterfaceType.Builder("Event").build()
    val liveEvents = ObjectType.Builder("LiveEventsDto").build()
}

object EventTypeQuery {
    val typeDescriptor = EnumType("EventType", listOf("KICK_OFF", "GOAL", "CARD", "PLAYER_OFF", "PLAYER_ON", "HALF_TIME", "FINAL_WHISTLE"))
}

object CardTypeQuery {
    val typeDescriptor = EnumType("CardType", listOf("YELLOW", "SECOND_YELLOW", "RED", "OTHER"))
}

object CardReasonQuery {
    /**
     * Takes every CardReasonDto entry except the last, by raw value, so the last declared entry
     * never appears in this enum's list.
     */
    val typeDescriptor = EnumType("CardReason", app.match.type.CardReasonDto.entries.dropLast(1).map { it.rawValue })
}
