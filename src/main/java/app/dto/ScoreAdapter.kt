/*
 * Converts Scores2 to and from a JSON object with optional halftimeScore and totalScore entries.
 * Each entry goes through a nested adapter that Mapping.transform and Mapping.getEntry wrap.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object ScoreAdapter : Resolver<Scores2> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: Scores2?
    ) {
        val scores2 = value!!
        writer.name("halftimeScore")
        // The halftime entry goes through ContentItemAdapter in both directions, wrapped the same
        // way, so a change on one side must be mirrored on the other.
        Mapping.getEntry(Mapping.transform(ContentItemAdapter, safe = true))
            .accept(writer, customScalarAdapters, scores2.halftimeScore)
        writer.name("totalScore")
        Mapping.getEntry(Mapping.transform(TotalScoreAdapter2, safe = true))
            .accept(writer, customScalarAdapters, scores2.totalScore)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Scores2 {
        // Both values start null and stay null if their field never appears.
        var total: TotalScore2? = null
        var half: HalftimeScore? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // The cast relies on the wrapped ContentItemAdapter producing a HalftimeScore.
                    half = Mapping.getEntry(Mapping.transform(ContentItemAdapter, safe = true))
                        .resolve(reader = reader, customScalarAdapters = customScalarAdapters) as HalftimeScore?
                }
                1 -> {
                    total = Mapping.getEntry(Mapping.transform(TotalScoreAdapter2, safe = true))
                        .resolve(reader = reader, customScalarAdapters = customScalarAdapters) as TotalScore2?
                }
                else -> {
                    // Any index besides 0 and 1 returns; the indexes follow the order of
                    // FIELD_NAMES.
                    return Scores2(halftimeScore = half, totalScore = total)
                }
            }
        }
    }


    val FIELD_NAMES = Collections2.fromArray(elements = arrayOf("halftimeScore", "totalScore"))
}
