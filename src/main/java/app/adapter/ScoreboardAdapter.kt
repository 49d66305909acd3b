/*
 * Reads a JSON object into Scoreboard and writes it back, coupling __typename with the match score
 * read by TeamScoresAdapter. The __typename scan comes first and is followed by a rewind, because
 * the score is then read from the same object.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.Scoreboard
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object ScoreboardAdapter : Resolver<Scoreboard> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): Scoreboard {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                // Every selectName result other than 0 ends the loop, so __typename is the only
                // field picked up here.
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val matchScore = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        return Scoreboard(
            typeName = typeName!!,
            matchScore = matchScore
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Scoreboard) {
        writer.name("__typename")
        Mapping.NONE.toJson(writer, customScalarAdapters, value.typeName)
        TeamScoresAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchScore
        )
    }
}
