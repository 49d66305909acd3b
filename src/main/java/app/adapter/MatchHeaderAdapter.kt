/*
 * Builds MatchHeader from a JSON object and writes it back, storing __typename together with the
 * match score that TeamScoresAdapter reads from the same object. Reading scans for __typename,
 * rewinds, then delegates the score. Writing puts __typename first and the score fields after it.
 */
package app.adapter

import app.json.JsonReader
import app.json.JsonWriter
import app.livescore.MatchHeader
import app.match.dto.TeamScoresAdapter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext

object MatchHeaderAdapter : Resolver<MatchHeader> {
    val Resolver = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: StoreContext): MatchHeader {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(Resolver)) {
                0 -> typeName = Mapping.NONE.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind lets TeamScoresAdapter read from the object's start, including any fields the
        // scan has already passed.
        reader.rewind()

        val matchScore = TeamScoresAdapter.fromJson(reader, customScalarAdapters)

        return MatchHeader(
            typeName = typeName!!,
            matchScore = matchScore
        )
    }

    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: MatchHeader
    ) {
        writer.name("__typename")
        Mapping.NONE.toJson(
            writer,
            customScalarAdapters,
            value.typeName
        )
        TeamScoresAdapter.toJson(writer, customScalarAdapters, value.matchScore)
    }
}
