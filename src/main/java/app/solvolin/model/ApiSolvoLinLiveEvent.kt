/*
 * Holds one decoded live event with fourteen nullable fields. ApiSolvoLinLiveEventSerializer reads
 * and writes it, and when decoding it calls the extra constructor with a bitmask of the elements
 * it found.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiSolvoLinLiveEventSerializer::class)
data class ApiSolvoLinLiveEvent(
    val eventType: String?,
    val timeMin: Int?,
    val teamId: String?,
    val isRbl: Boolean?,
    val playerId: String?,
    val periodId: Int?,

    val team: SolvoLinEventTeam?,
    val scoringPlayer: ApiSolvoLinLiveEventPlayer?,
    val goalForRbl: Boolean?,

    val player: ApiSolvoLinLiveEventPlayer?,
    val cardReason: String?,
    val cardType: String?,

    val eventId: String?,
    val relatedEventId: String?
) {
    /**
     * The serializer's deserialize calls this constructor. Bit i of seen1 is set when element i
     * was read, so a key that arrives with a null value still counts as present.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen1: Int,
        eventType: String?,
        timeMin: Int?,
        teamId: String?,
        isRbl: Boolean?,
        playerId: String?,
        periodId: Int?,
        team: SolvoLinEventTeam?,
        scoringPlayer: ApiSolvoLinLiveEventPlayer?,
        goalForRbl: Boolean?,
        player: ApiSolvoLinLiveEventPlayer?,
        cardReason: String?,
        cardType: String?,
        eventId: String?,
        relatedEventId: String?
    ) : this(eventType, timeMin, teamId, isRbl, playerId, periodId, team, scoringPlayer, goalForRbl, player, cardReason, cardType, eventId, relatedEventId) {
        // every one of the 14 fields must have been present
        if (16383 != (seen1 and 0x3fff)) {
            // Example: if relatedEventId is absent, bit 13 stays clear, seen1 is 8191 rather than
            // 16383, and construction throws.
            throwMissingFieldException(seen1, 16383, ApiSolvoLinLiveEventSerializer.d())
        }
    }

    companion object
}
