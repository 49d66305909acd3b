/*
 * Encodes and decodes ApiSolvoLinLiveEvent as a fourteen-element structure whose indices 0 to 13
 * are fixed by the descriptor order. Nested team, scoringPlayer and player values go through their
 * own serializers, so the player's all-four-keys rule also applies inside this structure. Decoding
 * fills locals and a bitmask with one bit per index. The model's extra constructor then requires
 * all fourteen bits, 16383, and uses d() to report any gap. serialize, childSerializers and
 * deserialize must stay in the descriptor's order.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ApiSolvoLinLiveEventSerializer : GeneratedSerializer<ApiSolvoLinLiveEvent> {
    /**
     * Element positions give the indices used by serialize, childSerializers and deserialize and
     * the bit numbers in the mask. Adding an element means a new index, a new bit, a wider mask
     * and a new constructor parameter.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welbetra.app.functionality.livetickerevents.data.api.model.ApiSolvoLinLiveEvent") {
        element("eventType", String.serializer().nullable.descriptor)
        element("timeMin", Int.serializer().nullable.descriptor)
        element("teamId", String.serializer().nullable.descriptor)
        element("isRbl", Boolean.serializer().nullable.descriptor)
        element("playerId", String.serializer().nullable.descriptor)
        element("periodId", Int.serializer().nullable.descriptor)
        // SolvoLinEventTeamSerializer handles the nested team value; wrapping it as nullable lets
        // a null team through.
        element("team", SolvoLinEventTeamSerializer.nullable.descriptor)
        // scoringPlayer and player share one serializer, so each nested object must carry all four
        // player keys.
        element("scoringPlayer", ApiSolvoLinLiveEventPlayerSerializer.nullable.descriptor)
        element("goalForRbl", Boolean.serializer().nullable.descriptor)
        element("player", ApiSolvoLinLiveEventPlayerSerializer.nullable.descriptor)
        element("cardReason", String.serializer().nullable.descriptor)
        element("cardType", String.serializer().nullable.descriptor)
        element("eventId", String.serializer().nullable.descriptor)
        element("relatedEventId", String.serializer().nullable.descriptor)
    }

    /**
     * Writes every element in index order through the nullable path, handing nulls to the encoder.
     * Each serializer passed here must match the element type declared in the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ApiSolvoLinLiveEvent) {
        val event = value
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), event.eventType)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), event.timeMin)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), event.teamId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), event.isRbl)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), event.playerId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), event.periodId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, SolvoLinEventTeamSerializer, event.team)
        // The player serializer opens and closes its own inner structure for scoringPlayer and,
        // below, for player.
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, ApiSolvoLinLiveEventPlayerSerializer, event.scoringPlayer)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), event.goalForRbl)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, ApiSolvoLinLiveEventPlayerSerializer, event.player)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), event.cardReason)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, String.serializer(), event.cardType)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, String.serializer(), event.eventId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 13, String.serializer(), event.relatedEventId)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Must list the fourteen serializers position for position, exactly as the descriptor does.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            SolvoLinEventTeamSerializer.nullable,
            ApiSolvoLinLiveEventPlayerSerializer.nullable,
            Boolean.serializer().nullable,
            ApiSolvoLinLiveEventPlayerSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        );
    }

    /**
     * Every local starts null and the mask starts at zero. An element absent from the input
     * therefore leaves its bit clear, and the constructor call at the end throws instead of
     * producing a null field.
     */
    override fun deserialize(decoder: Decoder): ApiSolvoLinLiveEvent {
        val dec = decoder.beginStructure(descriptor);
        var eventType: String? = null
        var timeMin: Int? = null
        var teamId: String? = null
        var isRbl: Boolean? = null
        var playerId: String? = null
        var periodId: Int? = null
        var team: SolvoLinEventTeam? = null
        var scoringPlayer: ApiSolvoLinLiveEventPlayer? = null
        var goalForRbl: Boolean? = null
        var player: ApiSolvoLinLiveEventPlayer? = null
        var cardReason: String? = null
        var cardType: String? = null
        var eventId: String? = null
        var relatedEventId: String? = null

        var seen1 = 0b00000000
        // Loops until decodeElementIndex returns -1, taking elements in whatever order the input
        // gives them. A key present with a null value still sets its bit, so null and absent are
        // told apart. Any index outside 0 to 13 throws SerializationException.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    eventType = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), eventType) as String?
                    seen1 = seen1.or(1)
                }
                1 -> {
                    timeMin = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), timeMin) as Int?
                    seen1 = seen1.or(1.shl(1))
                }
                2 -> {
                    teamId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), teamId) as String?
                    seen1 = seen1.or(1.shl(2))
                }
                3 -> {
                    isRbl = dec.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), isRbl) as Boolean?
                    seen1 = seen1.or(1.shl(3))
                }
                4 -> {
                    playerId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), playerId) as String?
                    seen1 = seen1.or(1.shl(4))
                }
                5 -> {
                    periodId = dec.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), periodId) as Int?
                    seen1 = seen1.or(1.shl(5))
                }
                6 -> {
                    // Team decoding is delegated, and the previous value is passed along as with
                    // every other element.
                    team = dec.decodeNullableSerializableElement(descriptor, 6, SolvoLinEventTeamSerializer, team) as SolvoLinEventTeam?
                    seen1 = seen1.or(1.shl(6))
                }
                7 -> {
                    // Nested player objects run the player serializer's own all-four-elements
                    // check, so a short nested object fails here even when this event is otherwise
                    // complete.
                    scoringPlayer = dec.decodeNullableSerializableElement(descriptor, 7, ApiSolvoLinLiveEventPlayerSerializer, scoringPlayer) as ApiSolvoLinLiveEventPlayer?
                    seen1 = seen1.or(1.shl(7))
                }
                8 -> {
                    goalForRbl = dec.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), goalForRbl) as Boolean?
                    seen1 = seen1.or(1.shl(8))
                }
                9 -> {
                    player = dec.decodeNullableSerializableElement(descriptor, 9, ApiSolvoLinLiveEventPlayerSerializer, player) as ApiSolvoLinLiveEventPlayer?
                    seen1 = seen1.or(1.shl(9))
                }
                10 -> {
                    cardReason = dec.decodeNullableSerializableElement(descriptor, 10, String.serializer(), cardReason) as String?
                    seen1 = seen1.or(1.shl(10))
                }
                11 -> {
                    cardType = dec.decodeNullableSerializableElement(descriptor, 11, String.serializer(), cardType) as String?
                    seen1 = seen1.or(1.shl(11))
                }
                12 -> {
                    eventId = dec.decodeNullableSerializableElement(descriptor, 12, String.serializer(), eventId) as String?
                    seen1 = seen1.or(1.shl(12))
                }
                13 -> {
                    // Index 13 sets bit 1 shl 13 = 8192; the fourteen bits 1, 2, 4 and so on up to
                    // 8192 add up to 16383, the mask the constructor demands.
                    relatedEventId = dec.decodeNullableSerializableElement(descriptor, 13, String.serializer(), relatedEventId) as String?
                    seen1 = seen1.or(1.shl(13))
                }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // Closing the structure comes before construction, so the whole event is consumed before
        // the mask is checked.
        dec.endStructure(descriptor)
        // Example: input lacking only cardType leaves bit 11 (2048) clear, so seen1 is 14335 and
        // the constructor throws.
        return ApiSolvoLinLiveEvent(seen1, eventType, timeMin, teamId, isRbl, playerId, periodId, team, scoringPlayer, goalForRbl, player, cardReason, cardType, eventId, relatedEventId)
    }

    /**
     * Lets ApiSolvoLinLiveEvent pass this descriptor to throwMissingFieldException so the error
     * can name the absent elements.
     */
    fun d(): SerialDescriptor {
        return descriptor
    }
}
