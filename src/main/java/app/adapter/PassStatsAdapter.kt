/*
 * Maps a passing statistics object to and from PassStatsDto, where each of the five keys is
 * optional and nullable. fromJson reads keys in any order, skips unknown ones, and leaves any key
 * that never appears as null. toJson always writes all five keys, with a JSON null for each absent
 * value, so a round trip turns a missing key into an explicit null. Every nested value uses
 * obj(true), which buffers the nested object so that adapters that rewind, such as
 * PassRateAdapter, can read it twice.
 */
package app.adapter

import app.adapter.MatchHeaderAdapter as ExpectedGoalsAdapter
import app.adapter.TypedValueAdapter as ScoringTotalAdapter
import app.adapter.StadiumAdapter as TotalPassAdapter
import app.adapter.ParticipantAdapter as AccuratePassAdapter
import app.livescore.MatchHeader as ExpectedGoals
import app.livescore.TypedValue as ScoringTotal

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.livescore.AccuratePass
import app.livescore.PassRateAdapterDto
import app.livescore.PassStatsDto
import app.livescore.TotalPass

object PassStatsAdapter : Adapter<PassStatsDto> {
    /**
     * The key possessionPercentage fills the possession property. The entries are JSON keys, and
     * their positions are the indices matched by the when branches.
     */
    val FIELD_NAMES =
        listOf(
            "expectedGoals",
            "possessionPercentage",
            "totalPass",
            "accuratePass",
            "passRate",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PassStatsDto {
        var expectedGoals: ExpectedGoals? = null
        var possession: ScoringTotal? = null
        var totalPass: TotalPass? = null
        var accuratePass: AccuratePass? = null
        var passRate: PassRateAdapterDto? = null
        // The loop ends when selectName finds no further listed key. A repeated key overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    expectedGoals =
                        ExpectedGoalsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    possession =
                        ScoringTotalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    totalPass =
                        TotalPassAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    accuratePass =
                        AccuratePassAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    passRate =
                        PassRateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // There is no !! here because every field may be null, so an empty object gives a
        // PassStatsDto with all five fields null.
        return PassStatsDto(
            expectedGoals = expectedGoals,
            possession = possession,
            totalPass = totalPass,
            accuratePass = accuratePass,
            passRate = passRate,
        )
    }

    /**
     * Keys are written in FIELD_NAMES order, whatever order they were read in. An absent value
     * becomes a JSON null rather than an omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PassStatsDto,
    ) {
        writer.name("expectedGoals")
        val entryAdapter =
            ExpectedGoalsAdapter.obj(true).nullable()
        val expectedGoalsValue = value.expectedGoals
        entryAdapter
            .toJson(
                writer,
                customScalarAdapters,
                expectedGoalsValue,
            )
        // Written under the JSON key possessionPercentage rather than the property name, so
        // fromJson maps it back to possession.
        writer.name("possessionPercentage")
        val entryAdapter3 =
            ScoringTotalAdapter.obj(true).nullable()
        val possessionValue = value.possession
        entryAdapter3
            .toJson(
                writer,
                customScalarAdapters,
                possessionValue,
            )
        writer.name("totalPass")
        val entryAdapter5 =
            TotalPassAdapter.obj(true).nullable()
        val totalPassValue =
            value.totalPass
        entryAdapter5
            .toJson(
                writer,
                customScalarAdapters,
                totalPassValue,
            )
        writer.name("accuratePass")
        val entryAdapter7 =
            AccuratePassAdapter.obj(true).nullable()
        val accuratePassValue =
            value.accuratePass
        entryAdapter7
            .toJson(
                writer,
                customScalarAdapters,
                accuratePassValue,
            )
        // passRate goes through PassRateAdapter, which writes __typename before its other fields.
        writer.name("passRate")
        val entryAdapter9 =
            PassRateAdapter.obj(true).nullable()
        val passRateValue =
            value.passRate
        entryAdapter9
            .toJson(
                writer,
                customScalarAdapters,
                passRateValue,
            )
    }
}
