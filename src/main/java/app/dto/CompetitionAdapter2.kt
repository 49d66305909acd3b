/*
 * Maps StandingsDto to and from JSON. Its only field is the list under "competition", and each
 * entry is handled by CompetitionAdapter through the Mapping wrappers.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

abstract class CompetitionAdapter2 : Resolver<StandingsDto> {
    companion object {
        val RESPONSE_NAMES: List<String> = ListFactory.of("competition")

        fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): StandingsDto {
            var competition: List<Competition?>? = null
            // The loop runs while selectName reports index 0 and stops at the first other result.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                competition = Mapping.withKey(Mapping.getEntry(Mapping.transform(CompetitionAdapter, false))).resolve(reader, customScalarAdapters)
            }
            // If the reader never matched "competition", the variable is still null and the
            // non-null assertion throws NullPointerException.
            return StandingsDto(competition!!)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: StoreContext, value: StandingsDto) {
            writer.name("competition")
            Mapping.withKey(Mapping.getEntry(Mapping.transform(CompetitionAdapter, false))).accept(writer, customScalarAdapters, value.competition)
        }
    }
}
