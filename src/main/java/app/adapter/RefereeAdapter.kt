/*
 * Converts a JSON object to Referee and back; the result holds the object's __typename and a match
 * score parsed by TeamScoresAdapter. fromJson makes two passes over the object, separated by a
 * rewind, and accept writes __typename before the score.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.Referee
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object RefereeAdapter : Resolver<Referee> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Referee {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val matchScore = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        // Creating a Referee needs a type name, so typeName!! throws NullPointerException when
        // __typename was never found.
        return Referee(
            typeName = typeName!!,
            matchScore = matchScore
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Referee) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.matchScore)
    }
}
