package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

abstract class CompetitionAdapter2 : Resolver {
    companion object {
        val RESPONSE_NAMES: List<String> = ListFactory.of("competition")

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Motm {
            var competition: List<Season?>? = null
            // Only index 0 continues the loop, and a repeated key overwrites the earlier list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                competition = reader.nullable(Mapping.transform(CompetitionAdapter.instance, false)).withKey().resolve(reader, customScalarAdapters)
            }
            // Throws NullPointerException when the competition key is absent or read as null.
            return Motm(competition!!)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: Motm) {
            writer.stringValue("competition")
            // Matches the adapter chain in fromJson, so Motm round-trips.
            writer.nullable(Mapping.transform(CompetitionAdapter.instance, false)).withKey().accept(writer, customScalarAdapters, value.competition)
        }
    }
}
