/*
 * Reads and writes a Scores object holding totalScore and halftimeScore. Each score is delegated
 * to its own adapter wrapped in obj(true), since TotalScoreAdapter and HalftimeScoreAdapter rewind
 * after reading __typename. ScoresAdapter itself reads straight through, which is why MatchAdapter
 * can wrap it with the unbuffered obj(false).
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ScoresAdapter: Adapter<Scores> {
    val RESPONSE_NAMES = listOf("totalScore", "halftimeScore")
    /**
     * Either score may be missing or JSON null, and then it stays null. For example,
     * {"totalScore":null} gives a Scores with both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Scores {
        var totalScore: TotalScore? = null
        var halftimeScore: HalftimeScore? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalScore = TotalScoreAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> halftimeScore = HalftimeScoreAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters = customScalarAdapters)

                else -> break
            }
        }

        return Scores(
            totalScore = totalScore,
            halftimeScore = halftimeScore
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Scores) {
        writer.name("totalScore")
        TotalScoreAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,value.totalScore)
        writer.name("halftimeScore")
        HalftimeScoreAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,value.halftimeScore)
    }
}
