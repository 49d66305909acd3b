package app.dto

import app.schema.DivisionType
import app.schema.adapter.ScalarTypes

/**
 * Maps Division. divisionType goes through ScalarTypes.divisionType rather than the plain string
 * adapter.
 */
object DivisionAdapter : E4.a {
    val fieldNames = listOf("divisionType", "divisionId", "groupName", "ranking")
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any {
        var divisionType: DivisionType? = null
        var divisionId: String? = null
        var groupName: String? = null
        var ranking: List<Ranking?>? = null
        while (true) {
            // Branches follow fieldNames order. StandingRowAdapter decodes each ranking entry, so
            // every entry needs advancement and team present.
            when (reader.w0(fieldNames)) {
                0 -> divisionType = E4.c_2.b(ScalarTypes.divisionType).g(reader, customScalarAdapters) as DivisionType?
                1 -> divisionId = E4.c_2.f.g(reader, customScalarAdapters) as String?
                2 -> groupName = E4.c_2.f.g(reader, customScalarAdapters) as String?
                3 -> ranking = E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(StandingRowAdapter, false)))).g(reader, customScalarAdapters) as List<Ranking?>?
                else -> return Division(divisionType, divisionId, groupName, ranking)
            }
        }
    }
    override fun x (writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        // Fails with ClassCastException unless given a Division.
        value as Division
        writer.G0("divisionType")
        E4.c_2.b(ScalarTypes.divisionType).x(writer, customScalarAdapters, value.divisionType)
        writer.G0("divisionId")
        E4.c_2.f.x(writer, customScalarAdapters, value.divisionId)
        writer.G0("groupName")
        E4.c_2.f.x(writer, customScalarAdapters, value.groupName)
        writer.G0("ranking")
        E4.c_2.b(E4.c_2.a(E4.c_2.b(E4.c_2.c(StandingRowAdapter, false)))).x(writer, customScalarAdapters, value.ranking)
    }
}
