/*
 * Reads and writes TotalScore2 as one JSON object in which __typename sits beside the score
 * fields. ScoreDtoAdapter.write and ScoreDtoAdapter.read handle the score fields.
 */
package app.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.teamscreen.ListFactory

object TotalScoreAdapter2 : Resolver<TotalScore2> {

    override fun accept(
        writer: JsonWriter,
        customScalarAdapters: StoreContext,
        value: TotalScore2?
    ) {
        // A null TotalScore2 throws here.
        val totalScore2 = value!!
        writer.name("__typename")
        Mapping.NONE.encode(writer, customScalarAdapters, totalScore2.typename)
        ScoreDtoAdapter.write(writer, customScalarAdapters, totalScore2.scoreDto)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): TotalScore2 {
        var typename: String? = null
        while (true) {
            // The first name that is not __typename ends the loop, so __typename must be the first
            // field.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = Mapping.NONE.decode(reader, customScalarAdapters)
                }
                else -> {
                    // Rewinding lets ScoreDtoAdapter.read take the score fields itself.
                    reader.rewind()
                    val read = ScoreDtoAdapter.read(
                        reader = reader,
                        customScalarAdapters = customScalarAdapters
                    )
                    // typename!! throws if __typename was missing or not first.
                    return TotalScore2(
                        typename = typename!!,
                        scoreDto = read
                    )
                }
            }
        }
    }


    val FIELD_NAMES = ListFactory.of("__typename")
}
