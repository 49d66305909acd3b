/*
 * Converts a LiveMatchday to and from JSON with five keys. Four are strings read and written
 * through Mapping.STRING, and matches is a list whose items go through DailyMatchesAdapter. Unlike
 * the single-key adapters, this one reads every field itself and never rewinds the reader.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.LiveMatchday
import app.livescore.Match
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object MatchdayAdapter : Resolver<LiveMatchday> {
    val RESPONSE_NAMES = Collections2.of("week", "competitionName", "competitionCode", "competitionImage", "matches")

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): LiveMatchday {
        var week: String? = null
        var competitionName: String? = null
        var competitionCode: String? = null
        var competitionImage: String? = null
        var matches: kotlin.collections.List<Match>? = null

        // selectName gives each key's position in RESPONSE_NAMES. For example, "competitionCode"
        // arrives as 2 and fills competitionCode. Any result outside 0 to 4 ends the loop.
        whileLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> week = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                1 -> competitionName = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                2 -> competitionCode = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                3 -> competitionImage = Mapping.STRING.resolve(reader, customScalarAdapters) as String?
                4 -> matches = Mapping.withKey(Mapping.getEntry(Mapping.wrap(DailyMatchesAdapter, true)))
                    .resolve(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }
        // Only matches is required. The four string fields may stay null, but a missing matches
        // key throws IllegalStateException.
        checkNotNull(matches)
        return LiveMatchday(week, competitionName, competitionCode, competitionImage, matches)
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, with matches last, and every key name
     * is written whatever its value.
     */
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: LiveMatchday) {
        writer.name("week")
        Mapping.STRING.accept(writer, customScalarAdapters, value.week)
        writer.name("competitionName")
        Mapping.STRING.accept(writer, customScalarAdapters, value.competitionName)
        writer.name("competitionCode")
        Mapping.STRING.accept(writer, customScalarAdapters, value.competitionCode)
        writer.name("competitionImage")
        Mapping.STRING.accept(writer, customScalarAdapters, value.competitionImage)
        writer.name("matches")
        Mapping.withKey(Mapping.getEntry(Mapping.wrap(DailyMatchesAdapter, true)))
            .acceptList(writer, customScalarAdapters, value.matches)
    }
}
