/*
 * Describes the GraphQL query for the statistics of one match: general, offensive and defensive
 * stat groups, earlier meetings in matchHistory, and previous-match entries for each team.
 * serializeVariables supplies matchId, rootField gives the selection tree, and adapter() turns the
 * reply into LiveStatisticsData. Equality and hashing use matchId only, so two queries for the
 * same match are equal.
 */
package app.livescore

import app.live.selections.LiveStatisticsQuery
import app.adapter.LiveStatisticsAdapter
import app.schema.DtoSchema
import app.model.FieldSelection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetSolvoLinStatisticsQuery(
    val matchId: String,
) : Query<LiveStatisticsData> {
    // Adapter that reads the response data
    override fun adapter(): Adapter<LiveStatisticsData> {
        // Wraps LiveStatisticsAdapter as an object adapter with the buffered flag set to false.
        return LiveStatisticsAdapter.obj(false)
    }

    // Query document
    override fun document(): String {
        // Each stat field selects statDto, a homeTeam and awayTeam pair, which TotalPass and
        // TotalScoring in this package hold as a MatchScore. matchHistory selects full matchDto
        // entries with scores, teams, stage and venue. previousMatches selects only two fields,
        // one per team.
        return "query GetSolvoLinStatistics(\$matchId: String!) { liveStatistics(matchId: \$matchId) { generalStats { expectedGoals { __typename ...statDto } possessionPercentage { __typename ...statDto } totalPass { __typename ...statDto } accuratePass { __typename ...statDto } passRate { __typename ...statDto } } offensiveStats { totalScoring { __typename ...statDto } onTargetScoring { __typename ...statDto } blockedScoring { __typename ...statDto } shotOffTarget { __typename ...statDto } cornerTaken { __typename ...statDto } totalOffside { __typename ...statDto } } defensiveStats { tackleTotal { __typename ...statDto } tackleWon { __typename ...statDto } foulLost { __typename ...statDto } foulWon { __typename ...statDto } duelWon { __typename ...statDto } duelLost { __typename ...statDto } duelRate { __typename ...statDto } totalCardYellow { __typename ...statDto } totalCardRed { __typename ...statDto } } matchHistory { matches { __typename ...matchDto } } previousMatches { homeTeamPreviousMatches awayTeamPreviousMatches } } }  fragment statDto on StatDto { homeTeam awayTeam }  fragment scoreDto on Score { home away }  fragment teamDto on TeamDto { id clubName teamImage code shortName }  fragment venueDto on VenueDto { shortName }  fragment matchDto on MatchDto { matchId date time week competitionId competitionName competitionImage competitionCode scores { halftimeScore { __typename ...scoreDto } totalScore { __typename ...scoreDto } } homeTeam { __typename ...teamDto } awayTeam { __typename ...teamDto } matchReportFullUrl stage { name } matchState matchDetailPageUrl venue { __typename ...venueDto } }"
    }

    // Operation id
    override fun id(): String {
        return "7cf5c05dfc7266eddc243d8bf41c472834738c25ad237f28032503d3ad57bb91"
    }

    // Root field with the selections of the response
    override fun rootField(): CompiledField {
        // The nested fields come from the object LiveStatisticsQuery in the selections package,
        // which is a different type from this class despite the similar name. Its field list needs
        // to track the document text above.
        return FieldSelection(
            "data",
            DtoSchema.query,
            null,
            emptyList(),
            emptyList(),
            LiveStatisticsQuery.selections,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSolvoLinStatisticsQuery) {
            return false
        }
        if (matchId != other.matchId) {
            return false
        }
        return true
    }

    /**
     * Hashes matchId alone, matching equals, so equal queries always hash alike.
     */
    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun name(): String {
        return "GetSolvoLinStatistics"
    }

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // matchId is the only variable, and its name must equal $matchId in the document.
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, matchId)
    }

    override fun toString(): String {
        return "GetSolvoLinStatisticsQuery(matchId=$matchId)"
    }
}
