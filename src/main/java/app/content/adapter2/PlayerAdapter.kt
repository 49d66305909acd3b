package app.content.adapter2

import app.page.PlayerMetadata
import app.schema.PlayerPosition
import app.schema.ScalarTypes
import app.schema.StaffRole

object PlayerAdapter : E4.a<Any> {
    /**
     * Branch numbers in g follow this list's order. Add or move a name only together with its
     * branch and its write in x.
     */
    val playerFieldNames: List<String> = listOf("id", "firstName", "lastName", "position", "dateOfBirth","age", "height", "weight", "jerseyNumber", "countryCode", "memberSince", "staffRole")

    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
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
        // Only id is required: it is cast to a non-null String and later forced with !!. Every
        // other field may stay null.
        while (true) {
            when (reader.w0(playerFieldNames)) {
                0 -> id_ = E4.c_2.a.g(reader, customScalarAdapters) as String
                1 -> firstName = E4.c_2.f.g(reader, customScalarAdapters) as String?
                2 -> lastName = E4.c_2.f.g(reader, customScalarAdapters) as String?
                3 -> position = E4.c_2.b(ScalarTypes.playerPosition).g(reader, customScalarAdapters) as PlayerPosition?
                4 -> dateOfBirth = E4.c_2.f.g(reader, customScalarAdapters) as String?
                5 -> age = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                6 -> height = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                7 -> weight = E4.c_2.g.g(reader, customScalarAdapters) as Int?
                8 -> jerseyNumber = E4.c_2.f.g(reader, customScalarAdapters) as String?
                9 -> countryCode = E4.c_2.f.g(reader, customScalarAdapters) as String?
                10 -> memberSince = E4.c_2.f.g(reader, customScalarAdapters) as String?
                11 -> staffRole = E4.c_2.b(ScalarTypes.staffRole).g(reader, customScalarAdapters) as StaffRole?
                else -> break
            }
        }
        // Throws NullPointerException when the input had no id.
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

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        val value = value as PlayerMetadata
        // G0 is called for every field name in list order on each write, whether or not the value
        // is null.
        writer.G0("id")
        E4.c_2.a.x(writer, customScalarAdapters, value.id)
        writer.G0("firstName")
        E4.c_2.f.x(writer, customScalarAdapters, value.firstName)
        writer.G0("lastName")
        E4.c_2.f.x(writer, customScalarAdapters, value.lastName)
        writer.G0("position")
        E4.c_2.b(ScalarTypes.playerPosition).x(writer, customScalarAdapters, value.position)
        writer.G0("dateOfBirth")
        E4.c_2.f.x(writer, customScalarAdapters, value.dateOfBirth)
        writer.G0("age")
        E4.c_2.g.x(writer, customScalarAdapters, value.age)
        writer.G0("height")
        E4.c_2.g.x(writer, customScalarAdapters, value.height)
        writer.G0("weight")
        E4.c_2.g.x(writer, customScalarAdapters, value.weight)
        writer.G0("jerseyNumber")
        E4.c_2.f.x(writer, customScalarAdapters, value.jerseyNumber)
        writer.G0("countryCode")
        E4.c_2.f.x(writer, customScalarAdapters, value.countryCode)
        writer.G0("memberSince")
        E4.c_2.f.x(writer, customScalarAdapters, value.memberSince)
        writer.G0("staffRole")
        E4.c_2.b(ScalarTypes.staffRole).x(writer, customScalarAdapters, value.staffRole)
    }
}
