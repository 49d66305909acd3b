/*
 * Maps a Season to and from JSON as a Resolver object with three fields: a calendar name, a
 * calendar id and a list of divisions. Each division is converted by DivisionAdapter inside nested
 * Mapping wrappers. resolve and accept use the same wrapper chain for divisions and the same field
 * order, and neither opens or closes the object.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object TournamentCalendarAdapter : Resolver<Season> {
    /**
     * The branch indices in resolve follow this order: 0 for the name, 1 for the id and 2 for
     * divisions.
     */
    val RESPONSE_NAMES: List<String> = Collections2.of(
        "tournamentCalendarName",
        "tournamentCalendarId",
        "divisions"
    )

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Season) {
        val typedValue = value as Season
        writer.name("tournamentCalendarName")
        Mapping.STRING.accept(writer, customScalarAdapters, typedValue.tournamentCalendarName)
        writer.name("tournamentCalendarId")
        Mapping.STRING.accept(writer, customScalarAdapters, typedValue.tournamentCalendarId)
        writer.name("divisions")
        Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(DivisionAdapter, false)))).accept(writer, customScalarAdapters, typedValue.divisions)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Season {
        var tournamentCalendarName: String? = null
        var tournamentCalendarId: String? = null
        var divisions: List<Division?>? = null
        // A name that never appears leaves its field null, and Season takes all three as nullable.
        // An empty object therefore gives a Season with no name, id or divisions.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournamentCalendarName = Mapping.STRING.resolve(reader, customScalarAdapters)
                1 -> tournamentCalendarId = Mapping.STRING.resolve(reader, customScalarAdapters)
                2 -> divisions = Mapping.getEntry(Mapping.withKey(Mapping.getEntry(Mapping.transform(DivisionAdapter, false)))).resolve(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Season(
            tournamentCalendarName = tournamentCalendarName,
            tournamentCalendarId = tournamentCalendarId,
            divisions = divisions
        )
    }
}
