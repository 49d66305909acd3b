/*
 * Reads and writes the Scores pair of a match: a half-time score and a total score. Each part is a
 * nested object handed to HalftimeScoreAdapter or TotalScoreAdapter. Either part stays null when
 * its name is absent.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.Collections2

object MatchScoresAdapter : Resolver<Scores> {
  override fun read(reader: JsonReader, customScalarAdapters: StoreContext): Scores {
    var halfTimeScore: HalftimeScoreDto? = null
    var totalScore: TotalScore? = null

    // Index 0 is halftimeScore and 1 is totalScore, following RESPONSE_KEYS. The local is spelled
    // halfTimeScore, but the JSON key uses a lowercase t.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> halfTimeScore =
          Mapping.getEntry<HalftimeScoreDto>(Mapping.transform(HalftimeScoreAdapter, true)).resolve(
            reader,
            customScalarAdapters
          )

        1 -> totalScore =
          Mapping.getEntry<TotalScore>(Mapping.transform(TotalScoreAdapter, true)).resolve(
            reader,
            customScalarAdapters
          )

        else -> break@loop
      }
    }

    return Scores(
      halftimeScore = halfTimeScore,
      totalScore = totalScore
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: StoreContext, value: Scores) {
    writer.name("halftimeScore")
    Mapping.getEntry<HalftimeScoreDto>(Mapping.transform(HalftimeScoreAdapter, true))
      .accept(writer, customScalarAdapters, value.halftimeScore)
    writer.name("totalScore")
    Mapping.getEntry<TotalScore>(Mapping.transform(TotalScoreAdapter, true))
      .accept(writer, customScalarAdapters, value.totalScore)
  }

    val RESPONSE_KEYS: List<String> = Collections2.listOf(
    "halftimeScore",
    "totalScore"
  )
}
