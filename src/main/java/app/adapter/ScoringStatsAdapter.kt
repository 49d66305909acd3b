/*
 * Maps a scoring statistics object with six optional keys to and from ScoringStatsDto, and hands
 * each key's nested object to its own adapter. fromJson picks up keys in any order through
 * selectName, skips unknown keys, leaves unseen ones null, and never throws for a missing key.
 * toJson writes all six keys in FIELD_NAMES order, with a JSON null for each absent value. Each
 * nested adapter is wrapped in obj(true) and nullable, so every nested object is buffered before
 * it is read; OnTargetScoringAdapter needs this because it rewinds to the start of its object.
 */
package app.adapter

import com.apollographql.apollo3.api.nullable

import app.adapter.CoachAdapter as TotalScoringAdapter
import app.adapter.ScoreboardAdapter2 as BlockedScoringAdapter
import app.adapter.RefereeAdapter as ShotOffTargetAdapter
import app.adapter.TimelineAdapter as CornerTakenAdapter
import app.adapter.ScoreboardAdapter as TotalOffsideAdapter
import app.livescore.Referee as ShotOffTarget
import app.livescore.Scoreboard as TotalOffside

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.livescore.BlockedScoring
import app.livescore.CornerTaken
import app.livescore.OnTargetScoring
import app.livescore.ScoringStatsDto
import app.livescore.TotalScoring

object ScoringStatsAdapter : Adapter<ScoringStatsDto> {
    /**
     * Indices 0 to 5 of this list are the branch numbers in fromJson. The keys onTargetScoring and
     * blockedScoring fill the properties onTarget and blocked, so for those two the JSON key and
     * the property name differ.
     */
    val FIELD_NAMES =
        listOf(
            "totalScoring",
            "onTargetScoring",
            "blockedScoring",
            "shotOffTarget",
            "cornerTaken",
            "totalOffside",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScoringStatsDto {
        var totalScoring: TotalScoring? = null
        var onTarget: OnTargetScoring? = null
        var blocked: BlockedScoring? = null
        var shotOffTarget: ShotOffTarget? = null
        var cornerTaken: CornerTaken? = null
        var totalOffside: TotalOffside? = null
        // Each pass consumes one listed key and its value. The loop breaks when selectName returns
        // an index that no branch handles, which happens once the object has no keys left.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    totalScoring =
                        TotalScoringAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // OnTargetScoringAdapter reads __typename first and then rewinds, which works
                    // because obj(true) has already buffered this nested object.
                    onTarget =
                        OnTargetScoringAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    blocked =
                        BlockedScoringAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    shotOffTarget =
                        ShotOffTargetAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    cornerTaken =
                        CornerTakenAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    totalOffside =
                        TotalOffsideAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break
                }
            }
        }
        // Example: for an object holding only cornerTaken and an explicit null totalScoring, only
        // cornerTaken is set. totalScoring and the four unseen fields are all null.
        return ScoringStatsDto(
            totalScoring = totalScoring,
            onTarget = onTarget,
            blocked = blocked,
            shotOffTarget = shotOffTarget,
            cornerTaken = cornerTaken,
            totalOffside = totalOffside,
        )
    }

    /**
     * Output keys are fixed in this order and always all present. An input holding only
     * cornerTaken is written back with six keys, five of them null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ScoringStatsDto,
    ) {
        writer.name("totalScoring")
        val entryAdapter =
            TotalScoringAdapter.obj(true).nullable()
        val totalScoringValue =
            value.totalScoring
        entryAdapter
            .toJson(
                writer,
                customScalarAdapters,
                totalScoringValue,
            )
        // Written as onTargetScoring although the property is onTarget, matching the FIELD_NAMES
        // entry at index 1.
        writer.name("onTargetScoring")
        val entryAdapter3 =
            OnTargetScoringAdapter.obj(true).nullable()
        val onTargetValue =
            value.onTarget
        entryAdapter3
            .toJson(
                writer,
                customScalarAdapters,
                onTargetValue,
            )
        writer.name("blockedScoring")
        val entryAdapter5 =
            BlockedScoringAdapter.obj(true).nullable()
        val blockedValue =
            value.blocked
        entryAdapter5
            .toJson(
                writer,
                customScalarAdapters,
                blockedValue,
            )
        writer.name("shotOffTarget")
        val entryAdapter7 =
            ShotOffTargetAdapter.obj(true).nullable()
        val shotOffTargetValue =
            value.shotOffTarget
        entryAdapter7
            .toJson(
                writer,
                customScalarAdapters,
                shotOffTargetValue,
            )
        writer.name("cornerTaken")
        val entryAdapter9 =
            CornerTakenAdapter.obj(true).nullable()
        val cornerTakenValue =
            value.cornerTaken
        entryAdapter9
            .toJson(
                writer,
                customScalarAdapters,
                cornerTakenValue,
            )
        writer.name("totalOffside")
        val entryAdapter11 =
            TotalOffsideAdapter.obj(true).nullable()
        val totalOffsideValue =
            value.totalOffside
        entryAdapter11
            .toJson(
                writer,
                customScalarAdapters,
                totalOffsideValue,
            )
    }
}
