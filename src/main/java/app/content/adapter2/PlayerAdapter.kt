/*
 * Converts between a flat JSON player object and PlayerMetadata field by field, with id required
 * and every other field optional. fromJson matches each incoming name against playerFieldNames and
 * stores the value in the local picked by its index, then builds PlayerMetadata once the loop
 * ends. toJson writes all twelve names back in the same order. Two fields, position and staffRole,
 * go through adapters from ScalarTypes instead of the built-in string and int adapters.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.page.PlayerMetadata
import app.schema.PlayerPosition
import app.scalars.ScalarTypes
import app.schema.StaffRole

object PlayerAdapter : Adapter<PlayerMetadata> {
    /**
     * The position of each name here is its branch number in fromJson: "age" at index 5 is read by
     * branch 5 as a nullable Int. Inserting or reordering a name without renumbering the branches
     * sends values into the wrong variables.
     */
    val playerFieldNames: List<String> = listOf("id", "firstName", "lastName", "position", "dateOfBirth","age", "height", "weight", "jerseyNumber", "countryCode", "memberSince", "staffRole")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMetadata {
        // Every local starts as null, so a field missing from the JSON stays null in the result.
        var id_: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var position: PlayerPosition? = null
        var dateOfBirth: String? = null
        var age: Int? = null
        var height: Int? = null
        var weight: Int? = null
        var jerseyNumber: String? = null
        var countryCode: String? = null
        var memberSince: String? = null
        var staffRole: StaffRole? = null
        while (true) {
            when (reader.selectName(playerFieldNames)) {
                // id is read with the non-null StringAdapter, unlike the other text fields.
                0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper maps a JSON null to null before the ScalarTypes adapter
                // has to decode anything.
                3 -> position = ScalarTypes.PLAYER_POSITION.nullable().fromJson(reader, customScalarAdapters)
                4 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> weight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> jerseyNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> memberSince = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> staffRole = ScalarTypes.STAFF_ROLE.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id_!! throws if no "id" name was matched, so an object without an id cannot produce
        // PlayerMetadata.
        return PlayerMetadata(
            id = id_!!,
            firstName = firstName,
            lastName = lastName,
            position = position,
            dateOfBirth = dateOfBirth,
            age = age,
            height = height,
            weight = weight,
            jerseyNumber = jerseyNumber,
            countryCode = countryCode,
            memberSince = memberSince,
            staffRole = staffRole,
        )
    }

    /**
     * Writes into an object the caller has already opened. Every name is written even when its
     * value is null, so a PlayerMetadata holding only an id still produces all twelve keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMetadata) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("position")
        ScalarTypes.PLAYER_POSITION.nullable().toJson(writer, customScalarAdapters, value.position)
        writer.name("dateOfBirth")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("age")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("weight")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.weight)
        writer.name("jerseyNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("countryCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("memberSince")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberSince)
        writer.name("staffRole")
        ScalarTypes.STAFF_ROLE.nullable().toJson(writer, customScalarAdapters, value.staffRole)
    }
}
