/*
 * Maps a LiveLineup with optional homeTeamLineup and awayTeamLineup keys. Each side is delegated
 * to HomeTeamLineupAdapter or AwayTeamLineupAdapter in both directions, through Mapping.getEntry
 * and Mapping.wrap.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.AwayTeamLineup
import app.livescore.HomeTeamLineup
import app.livescore.LiveLineup
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object TeamLineupsAdapter : Resolver<LiveLineup> {
    val RESPONSE_NAMES = Collections2.of("homeTeamLineup", "awayTeamLineup")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveLineup {
        var homeTeamLineup: HomeTeamLineup? = null
        var awayTeamLineup: AwayTeamLineup? = null

        // Index 0 is the home key and 1 the away key, following RESPONSE_NAMES. Either may be
        // absent and then stays null, since no check follows the loop.
        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> homeTeamLineup = Mapping.getEntry(Mapping.wrap(HomeTeamLineupAdapter, true)).resolve(reader, customScalarAdapters) as HomeTeamLineup?
                1 -> awayTeamLineup = Mapping.getEntry(Mapping.wrap(AwayTeamLineupAdapter, true)).resolve(reader, customScalarAdapters) as AwayTeamLineup?
                else -> break@whileLoop
            }
        }

        return LiveLineup(
            homeTeamLineup,
            awayTeamLineup
        )
    }

    /**
     * Both key names are always written, home before away. How a null side is written is left to
     * the wrapped adapter.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveLineup) {
        writer.name("homeTeamLineup")
        Mapping.getEntry(Mapping.wrap(HomeTeamLineupAdapter, true)).accept(writer, customScalarAdapters, value.homeTeamLineup)
        writer.name("awayTeamLineup")
        Mapping.getEntry(Mapping.wrap(AwayTeamLineupAdapter, true)).accept(writer, customScalarAdapters, value.awayTeamLineup)
    }
}
