/*
 * Reads and writes MatchPlans, whose only field is a nullable list of Match entries. Each entry is
 * converted by MatchEntryAdapter through a nullable object mapping.
 */
package app.data.adapter

import app.matchdetail.MatchPlans
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.json.JsonReader
import app.json.JsonWriter
import app.matchdetail.Match
import com.apollographql.apollo3.api.nullable

object MatchesDataAdapter : Resolver<MatchPlans> {
    val RESPONSE_NAMES = listOf("matches")

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: MatchPlans) {
        writer.name("matches")
        Mapping.withKey(Mapping.transform(MatchEntryAdapter, true).nullable()).nullable().toJson(writer, customScalarAdapters, value.matches)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): MatchPlans {
        var matches = null as List<Match?>?

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each entry may be null, matching List<Match?>? on MatchPlans.
                0 -> matches = Mapping.withKey(Mapping.transform(MatchEntryAdapter, true).nullable()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the matches key never appeared, the list passed here is null.
        return MatchPlans(matches)
    }
}
