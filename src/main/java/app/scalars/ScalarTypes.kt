/*
 * Every field is a Resolver made by the one private factory, enumResolver: reading takes the next
 * JSON string and looks for the constant whose raw value matches it, and writing emits a
 * constant's raw value. The fields hold no state of their own. previousMatch is not a separate
 * resolver but the same object as latestResultsType.
 */
package app.scalars

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Resolver
import app.model.StoreContext
import app.schema.MatchState
import app.schema.MatchStatus
import app.schema.TicketAvailability

/** The adapters of the schema's enums: by raw value, unknown values as UNKNOWN__. */
object ScalarTypes {
    @JvmField
    val MATCH_STATE: Resolver<MatchState> = enumResolver(MatchState.values(), MatchState.UNKNOWN__) { it.value }

    @JvmField
    val MATCH_STATUS: Resolver<MatchStatus> = enumResolver(MatchStatus.values(), MatchStatus.UNKNOWN__) { it.value }

    @JvmField
    val PLAYER_POSITION: Resolver<app.schema.PlayerPosition> =
        enumResolver(app.schema.PlayerPosition.values(), app.schema.PlayerPosition.UNKNOWN__) { it.value }

    @JvmField
    val STAFF_ROLE: Resolver<app.schema.StaffRole> =
        enumResolver(app.schema.StaffRole.values(), app.schema.StaffRole.UNKNOWN__) { it.value }

    @JvmField
    val ticketAvailability: Resolver<TicketAvailability> =
        enumResolver(TicketAvailability.values(), TicketAvailability.UNKNOWN__) { it.value }

    @JvmField
    val VideoType: Resolver<app.schema.VideoType> =
        enumResolver(app.schema.VideoType.values(), app.schema.VideoType.UNKNOWN__) { it.value }

    @JvmField
    val divisionType: Resolver<app.schema.DivisionType> =
        enumResolver(app.schema.DivisionType.values(), app.schema.DivisionType.UNKNOWN__) { it.value }

    @JvmField
    val LINK_TYPE: Resolver<app.schema.LinkType> =
        enumResolver(app.schema.LinkType.values(), app.schema.LinkType.UNKNOWN__) { it.value }

    /** The MatchResult of each of a ranking row's latest matches, and of a team's previous matches (previousMatch). */
    @JvmField
    val latestResultsType: Resolver<app.schema.MatchResult> =
        enumResolver(app.schema.MatchResult.values(), app.schema.MatchResult.UNKNOWN__) { it.value }

    @JvmField
    val CARD_TYPE: Resolver<app.schema.CardType> = enumResolver(app.schema.CardType.values(), app.schema.CardType.UNKNOWN__) { it.value }

    @JvmField
    val LINEUP_POSITION_SIDE: Resolver<app.schema.LineupPositionSide> =
        enumResolver(app.schema.LineupPositionSide.values(), app.schema.LineupPositionSide.UNKNOWN__) { it.value }

    @JvmField
    val SUBSTITUTION_TYPE: Resolver<app.schema.SubstitutionType> =
        enumResolver(app.schema.SubstitutionType.values(), app.schema.SubstitutionType.UNKNOWN__) { it.value }

    /**
     * Both names refer to one instance, so any change to latestResultsType also changes how
     * previousMatch is read and written.
     */
    @JvmField
    val previousMatch: Resolver<app.schema.MatchResult> = latestResultsType

    /**
     * The lookup is a linear scan of values in declaration order, so if two constants share a raw
     * value, the first one wins.
     */
    private fun <E> enumResolver(values: Array<E>, unknown: E, raw: (E) -> String): Resolver<E> = object : Resolver<E> {
        override fun resolve(decoder: JsonReader, context: StoreContext): E {
            val text = decoder.nextString()
            // A string that matches no raw value, such as a value the server sends but this enum
            // lacks, yields unknown rather than an exception.
            return values.firstOrNull { raw(it) == text } ?: unknown
        }

        override fun accept(writer: JsonWriter, context: StoreContext, value: E) {
            // The incoming text is not kept, so an unmatched value read as unknown is written back
            // as unknown's own raw value, not as the original string.
            writer.value(raw(value))
        }
    }
}
