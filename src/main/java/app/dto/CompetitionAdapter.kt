/*
 * Converts Competition values to and from JSON fields with Apollo's reader and writer. fromJson
 * walks the object's fields through selectName, keeps each of the six recognised values in a local
 * that starts null, and builds the Competition when no listed name comes back; toJson writes the
 * same six names in the same order. The seasons list is handed to TournamentCalendarAdapter,
 * wrapped so that both the list and each entry may be null.
 */
package app.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CompetitionAdapter : Adapter<Competition> {
    /**
     * Each name's position is the index matched by the when branches in fromJson, so reordering
     * this list means renumbering those branches.
     */
    val fieldNames = listOf("competitionName", "competitionCode", "competitionImage", "competitionId", "ruleset", "seasons")
    /**
     * A field missing from the JSON stays null in the result, and a field that appears twice keeps
     * the later value because each match simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Competition {
        var competitionName: String? = null
        var competitionCode: String? = null
        var competitionImage: String? = null
        var competitionId: String? = null
        var ruleset: String? = null
        var seasons: List<Season?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> competitionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> competitionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> competitionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> ruleset = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives null seasons, while an array yields one possibly null Season
                // per entry.
                5 -> seasons = TournamentCalendarAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return Competition(competitionName, competitionCode, competitionImage, competitionId, ruleset, seasons)
            }
        }
    }
    /**
     * Every field is written even when null, as JSON null, so the names always appear in
     * fieldNames order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Competition) {
        value as Competition
        writer.name("competitionName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.competitionName)
        writer.name("competitionCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.competitionCode)
        writer.name("competitionImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.competitionImage)
        writer.name("competitionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.competitionId)
        writer.name("ruleset")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ruleset)
        writer.name("seasons")
        TournamentCalendarAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
}
