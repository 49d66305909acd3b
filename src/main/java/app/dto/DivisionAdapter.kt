/*
 * Maps Division objects to and from JSON fields: the division type, id, group name and a ranking
 * list. fromJson fills nullable locals from whichever of the four listed names appear and returns
 * the Division at the first non-matching selectName result; toJson writes all four names in the
 * list's order. The division type goes through the adapter in ScalarTypes, and each ranking row
 * through StandingRowAdapter.
 */
package app.dto

import app.schema.DivisionType
import app.scalars.ScalarTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DivisionAdapter : Adapter<Division> {
    val fieldNames = listOf("divisionType", "divisionId", "groupName", "ranking")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Division {
        var divisionType: DivisionType? = null
        var divisionId: String? = null
        var groupName: String? = null
        var ranking: List<Ranking?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // divisionType is decoded by the ScalarTypes.divisionType adapter wrapped in
                // nullable, so a JSON null leaves it null.
                0 -> divisionType = ScalarTypes.divisionType.nullable().fromJson(reader, customScalarAdapters)
                1 -> divisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> groupName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each ranking entry is parsed by StandingRowAdapter; the list itself and every
                // entry in it may be null.
                3 -> ranking = StandingRowAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return Division(divisionType, divisionId, groupName, ranking)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Division) {
        value as Division
        writer.name("divisionType")
        ScalarTypes.divisionType.nullable().toJson(writer, customScalarAdapters, value.divisionType)
        writer.name("divisionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.divisionId)
        writer.name("groupName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupName)
        writer.name("ranking")
        StandingRowAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.ranking)
    }
}
