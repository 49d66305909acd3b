/*
 * Reads and writes the home and away lists of previous match results; each is a nullable list of
 * nullable MatchResult values handled by ScalarTypes.previousMatch. fromJson fills whichever of
 * the two keys appear, in any order, and accept always writes both names.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.PreviousMatches
import app.model.Resolver
import app.model.StoreContext
import app.model.list
import app.model.nullable
import app.scalars.ScalarTypes

object PreviousMatchesAdapter : Resolver<PreviousMatches> {
    val Resolver = listOf("homeTeamPreviousMatches", "awayTeamPreviousMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): PreviousMatches {
        var homeTeamPreviousMatches: List<app.schema.MatchResult?>? = null
        var awayTeamPreviousMatches: List<app.schema.MatchResult?>? = null

        while (true) {
            // Index 0 is homeTeamPreviousMatches and 1 is awayTeamPreviousMatches, following their
            // order in Resolver. Any other result ends the loop, and a key seen twice keeps its
            // later value.
            when (reader.selectName(Resolver)) {
                0 -> homeTeamPreviousMatches =
                    ScalarTypes.previousMatch.nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                1 -> awayTeamPreviousMatches =
                    ScalarTypes.previousMatch.nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither list is required. For an object holding only "awayTeamPreviousMatches",
        // homeTeamPreviousMatches stays null and the result is still built without an exception.
        return PreviousMatches(
            homeTeamPreviousMatches = homeTeamPreviousMatches,
            awayTeamPreviousMatches = awayTeamPreviousMatches
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: PreviousMatches
    ) {
        // Both names are written even when a list is null, so the output always carries the two
        // keys.
        writer.name("homeTeamPreviousMatches")
        ScalarTypes.previousMatch.nullable()
            .list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.homeTeamPreviousMatches
            )
        writer.name("awayTeamPreviousMatches")
        ScalarTypes.previousMatch.nullable()
            .list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.awayTeamPreviousMatches
            )
    }
}
