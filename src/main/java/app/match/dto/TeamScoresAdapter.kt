/*
 * Reads and writes a MatchScore as a JSON object with homeTeam and awayTeam numbers. The companion
 * object itself is the Resolver, so TeamScoresAdapter can be passed wherever a
 * Resolver<MatchScore> is needed. resolve fills two nullable doubles and builds the score once
 * selectName gives an index other than 0 or 1.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.CollectionFactory

internal abstract class TeamScoresAdapter {
    companion object: Resolver<MatchScore>{
        val RESPONSE_NAMES = CollectionFactory.of("homeTeam","awayTeam")
        override fun resolve(
            reader: JsonReader,
            customScalarAdapterContext: StoreContext
        ): MatchScore {
            var homeTeam: Double? = null
            var awayTeam: Double? = null
            // Both scores are required: if either name never appears, the !! in the else branch
            // throws NullPointerException.
            while (true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0 -> homeTeam = Mapping.DOUBLE.resolve(reader, customScalarAdapterContext)
                    1 -> awayTeam = Mapping.DOUBLE.resolve(reader,customScalarAdapterContext)
                    else-> return MatchScore(homeTeam!!, awayTeam!!)
                }
            }
        }

        override fun accept(
            writer: JsonWriter,
            customScalarAdapterContext: StoreContext,
            value: MatchScore
        ) {
            writer.name("homeTeam")
            Mapping.DOUBLE.accept(writer, customScalarAdapterContext, value.homeTeam)
            writer.name("awayTeam")
            Mapping.DOUBLE.accept(writer, customScalarAdapterContext, value.awayTeam)
        }
    }
}
