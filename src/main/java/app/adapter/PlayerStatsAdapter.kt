/*
 * Reads and writes a DefensiveStats JSON object with nine nullable child objects, each handed to
 * its own adapter. Each child adapter is wrapped in obj(true) and nullable(). obj(true) buffers
 * the nested object, so adapters that rewind the reader, such as FoulLostAdapter and the duel
 * adapters, can read it twice. nullable() turns a JSON null into a Kotlin null. The positions in
 * RESPONSE_NAMES are the branch numbers in fromJson, so reordering the list means renumbering
 * those branches.
 */
package app.adapter

import app.livescore.DefensiveStats
import app.livescore.DuelLost
import app.livescore.DuelRate
import app.livescore.DuelWon
import app.livescore.FoulLost
import app.livescore.FoulWon
import app.livescore.TackleTotal
import app.livescore.TackleWon
import app.livescore.TotalCardRed
import app.livescore.TotalCardYellow
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerStatsAdapter : Adapter<DefensiveStats> {
  val RESPONSE_NAMES: List<String> = listOf(
      "tackleTotal",
      "tackleWon",
      "foulLost",
      "foulWon",
      "duelWon",
      "duelLost",
      "duelRate",
      "totalCardYellow",
      "totalCardRed"
  )

  /**
   * All nine names are always written in RESPONSE_NAMES order, and a null property is written as a
   * JSON null rather than left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefensiveStats) {
    writer.name("tackleTotal")
    ClubAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tackleTotal)
    writer.name("tackleWon")
    CompetitionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tackleWon)
    writer.name("foulLost")
    FoulLostAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.foulLost)
    writer.name("foulWon")
    TypedStatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.foulWon)
    writer.name("duelWon")
    DuelWonAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duelWon)
    writer.name("duelLost")
    DuelLostAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duelLost)
    writer.name("duelRate")
    DuelRateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duelRate)
    writer.name("totalCardYellow")
    VenueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalCardYellow)
    writer.name("totalCardRed")
    SeasonAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalCardRed)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefensiveStats {
    var tackleTotal: TackleTotal? = null
    var tackleWon: TackleWon? = null
    var foulLost: FoulLost? = null
    var foulWon: FoulWon? = null
    var duelWon: DuelWon? = null
    var duelLost: DuelLost? = null
    var duelRate: DuelRate? = null
    var totalCardYellow: TotalCardYellow? = null
    var totalCardRed: TotalCardRed? = null

    // Keys may arrive in any order, and each match fills its variable; a repeated key overwrites
    // the earlier value. An absent key leaves its variable null, and any result outside 0 through
    // 8 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) also enters and leaves the nested object, which the child adapters' own
        // fromJson, as in DuelLostAdapter, does not do.
        0 -> tackleTotal = ClubAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> tackleWon = CompetitionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> foulLost = FoulLostAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> foulWon = TypedStatAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> duelWon = DuelWonAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> duelLost = DuelLostAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> duelRate = DuelRateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> totalCardYellow = VenueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> totalCardRed = SeasonAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty object yields a DefensiveStats with all nine fields null.
    return DefensiveStats(
        tackleTotal = tackleTotal,
        tackleWon = tackleWon,
        foulLost = foulLost,
        foulWon = foulWon,
        duelWon = duelWon,
        duelLost = duelLost,
        duelRate = duelRate,
        totalCardYellow = totalCardYellow,
        totalCardRed = totalCardRed
    )
  }
}
