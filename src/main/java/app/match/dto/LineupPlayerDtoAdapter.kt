/*
 * Converts LineupPlayerDto to and from JSON field by field, and resolve and accept only forward to
 * readLineupPlayerDto and writeLineupPlayerDto. Reading fills one nullable local per field and
 * picks the field by its index in RESPONSE_NAMES. It builds the DTO once selectName gives an index
 * outside 0..9. Writing emits the same ten names in the same order, each through the adapter chain
 * used to read it. List entries therefore pass through SubstitutionAdapter, CardAdapter and
 * ScoredGoalAdapter.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.LineupPositionSide
import app.scalars.ScalarTypes as EnumAdapter
import app.ui.content.Collections2

object LineupPlayerDtoAdapter : Resolver<LineupPlayerDto> {
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LineupPlayerDto) {
        writeLineupPlayerDto(writer, customScalarAdapters, value as LineupPlayerDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LineupPlayerDto {
        return readLineupPlayerDto(reader, customScalarAdapters)
    }

    /**
     * The order here is the contract with the when branches below: position 0 is playerId, 7 is
     * substitutions, 8 is cards and 9 is scoredGoals. Inserting a name shifts every later index,
     * so both must change together.
     */
    val RESPONSE_NAMES: List<String> = Collections2.listOf(
        "playerId",
        "firstName",
        "lastName",
        "matchName",
        "shirtNumber",
        "positionSide",
        "image",
        "substitutions",
        "cards",
        "scoredGoals"
    )

    fun readLineupPlayerDto(reader: JsonReader, customScalarAdapters: StoreContext): LineupPlayerDto {
        // Every field starts null, so an absent key leaves it null. The optional names, shirt
        // number, position and image pass into the DTO as they are.
        var _playerId: String? = null
        var _firstName: String? = null
        var _lastName: String? = null
        var _matchName: String? = null
        var _shirtNumber: Int? = null
        var _positionSide: LineupPositionSide? = null
        var _image: String? = null
        // If playerId or any of the three lists never appeared, the !! in the constructor call
        // throws NullPointerException rather than returning a partial player.
        var _substitutions: List<Substitution>? = null
        var _cards: List<Card>? = null
        var _scoredGoals: List<ScoredGoal>? = null

        while (true) {
            // For example, the key "cards" gives index 8, and its value is read as a list of Card
            // through CardAdapter. Any index not handled here ends the object and constructs the
            // result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _playerId = Mapping.NONE.resolve(reader, customScalarAdapters) as String?
                1 -> _firstName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                2 -> _lastName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                3 -> _matchName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                4 -> _shirtNumber = Mapping.INT.resolve(reader, customScalarAdapters) as Int?
                5 -> _positionSide =
                    Mapping.nullable(EnumAdapter.LINEUP_POSITION_SIDE).resolve(reader, customScalarAdapters) as LineupPositionSide?
                6 -> _image = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                7 -> _substitutions =
                    Mapping.withKey(Mapping.nullable(Mapping.wrap(SubstitutionAdapter, false))).resolve(reader, customScalarAdapters) as List<Substitution>?
                8 -> _cards =
                    Mapping.withKey(Mapping.nullable(Mapping.wrap(CardAdapter, false))).resolve(reader, customScalarAdapters) as List<Card>?
                9 -> _scoredGoals =
                    Mapping.withKey(Mapping.nullable(Mapping.wrap(ScoredGoalAdapter, false))).resolve(reader, customScalarAdapters) as List<ScoredGoal>?
                else -> return LineupPlayerDto(
                    _playerId!!,
                    _firstName,
                    _lastName,
                    _matchName,
                    _shirtNumber,
                    _positionSide,
                    _image,
                    _substitutions!!,
                    _cards!!,
                    _scoredGoals!!
                )
            }
        }
    }

    /**
     * Writes the ten name-value pairs in RESPONSE_NAMES order. Each value goes through the same
     * adapter its field is read with, mirroring readLineupPlayerDto.
     */
    fun writeLineupPlayerDto(writer: JsonWriter, customScalarAdapters: StoreContext, value: LineupPlayerDto) {
        writer.name("playerId")
        Mapping.NONE.accept(writer, customScalarAdapters, value.playerId)
        writer.name("firstName")
        Mapping.STRING.accept(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Mapping.STRING.accept(writer, customScalarAdapters, value.lastName)
        writer.name("matchName")
        Mapping.STRING.accept(writer, customScalarAdapters, value.matchName)
        writer.name("shirtNumber")
        Mapping.INT.accept(writer, customScalarAdapters, value.shirtNumber)
        writer.name("positionSide")
        Mapping.nullable(EnumAdapter.LINEUP_POSITION_SIDE).accept(writer, customScalarAdapters, value.positionSide)
        writer.name("image")
        Mapping.STRING.accept(writer, customScalarAdapters, value.image)
        writer.name("substitutions")
        // Lists are written with acceptList on the same wrapped chain used to read them.
        Mapping.withKey(
            Mapping.nullable(
                Mapping.wrap(
                    SubstitutionAdapter, false
                )
            )
        ).acceptList(writer, customScalarAdapters, value.substitutions)
        writer.name("cards")
        Mapping.withKey(Mapping.nullable(Mapping.wrap(CardAdapter, false))).acceptList(writer, customScalarAdapters, value.cards)
        writer.name("scoredGoals")
        Mapping.withKey(
            Mapping.nullable(
                Mapping.wrap(
                    ScoredGoalAdapter, false
                )
            )
        ).acceptList(writer, customScalarAdapters, value.scoredGoals)
    }
}
