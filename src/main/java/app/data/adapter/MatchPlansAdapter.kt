/*
 * Wraps the single "matchPlans" field. Reading passes the nested object to MatchesDataAdapter and
 * wraps the result in MatchPlansData, and writing does the reverse.
 */
package app.data.adapter

import app.matchdetail.MatchPlans
import app.matchdetail.MatchPlansData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchPlansAdapter : Adapter<MatchPlansData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPlansData {
        // Remains null when the key is absent; a JSON null also gives null through nullable().
        var matchPlans: MatchPlans? = null
        while (true) {
            // Only index 0, "matchPlans", is read, and any other result ends the loop with what
            // was read so far.
            when (reader.selectName(MATCH_PLANS_NAMES)) {
                0 -> {
                    matchPlans =
                         MatchesDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as MatchPlans?
                }
                else -> return MatchPlansData(
                    matchPlans = matchPlans
                )
            }
        }
	}

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MatchPlansData
    ) {
        value as MatchPlansData

        writer.name("matchPlans")
        // Mirrors the read chain, so a null matchPlans is written as "matchPlans": null.
        MatchesDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.matchPlans)
    }

    val MATCH_PLANS_NAMES: List<String> = listOf(
        "matchPlans"
    )
}
