/*
 * Reads and writes a Match. resolve picks out __typename, rewinds, and lets MatchesByDateReader
 * parse the date and matches from the same object. accept writes the date and the match list field
 * by field rather than through that reader.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.Match
import app.match.dto.MatchAdapter
import app.match.dto.MatchesByDateReader
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object DailyMatchesAdapter : Resolver<Match> {
    val RESPONSE_NAMES = ListFactory.of("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Match {
        var __typename: String? = null

        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Mapping.NONE.resolve(reader, customScalarAdapters) as String
                else -> break@whileLoop
            }
        }

        // Without the rewind, MatchesByDateReader would start after the __typename key instead of
        // at the start of the object.
        reader.rewind()
        val matchesByDate = MatchesByDateReader.fromJson(reader, customScalarAdapters)
        checkNotNull(__typename)
        return Match(__typename, matchesByDate)
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Match) {
        writer.name("__typename")
        Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
        val responseNames = MatchesByDateReader.RESPONSE_NAMES
        val eventsItem = value.matchesByDate
        writer.name("date")
        Mapping.STRING.accept(writer, customScalarAdapters, eventsItem.date)
        writer.name("matches")
        // The matches list is written with acceptList, one element per item through MatchAdapter.
        Mapping.withKey(Mapping.getEntry(Mapping.wrap(MatchAdapter, false)))
            .acceptList(writer, customScalarAdapters, eventsItem.matches)
    }
}
