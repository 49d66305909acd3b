/*
 * Converts football match data into ticker events and statistics sections, from two sources: the
 * events query's DTOs (mapEvents and the map…Event, mapTeamDto and mapPlayerDto helpers) and the
 * websocket's string-typed live events (mapLiveEvent and the mapCard, mapGoalScored, mapTeam and
 * mapPlayer helpers). On both paths an event's EventMetadata is built first and then handed to a
 * mapper for that event type, which also maps the player and team. Each mapper that checks fields
 * runs inside runCatching, logs the failure message and returns null, so one bad event is dropped
 * rather than aborting a list. buildMatchStatGroups separately turns LiveStatistics into a Content
 * that holds only the non-empty sections. The companion holds no state, so these functions can be
 * called in any order and from any thread.
 */
package app.ticker

import android.util.Log
import app.club.model.Period
import app.club.model.Team
import app.club.model.Match
import app.club.model.MatchResult
import app.dalnerix.Content
import app.dalnerix.MatchHistory as RelatedMatches
import app.dalnerix.PastMatchResults as TeamForms
import app.dalnerix.SolvoLinData as StatsSection
import app.dalnerix.Stats as StatGroup
import app.dalnerix.StatsItem as StatRow
import app.dalnerix.StatsSectionType as StatCategory
import app.dalnerix.StatsType as StatType
import app.dalnerix.StatsValue as StatValues
import app.dalnerix.StatsValueType as StatFormat
import app.dto.toMatch
import app.livescore.Event2
import app.livescore.LiveStatistics
import app.match.dto.MatchScore
import app.match.dto.CardEventDto
import app.match.dto.EventDto
import app.match.dto.GoalEventDto
import app.match.dto.PlayerDto
import app.match.dto.PlayerOffEventDto
import app.match.dto.PlayerOnEvent as PlayerOnEventDto
import app.match.dto.TeamDto
import app.match.type.CardReasonDto
import app.match.type.CardTypeDto
import app.match.type.EventTypeDto
import app.solvolin.event.CardEvent
import app.solvolin.event.CardReason
import app.solvolin.event.CardType
import app.solvolin.event.EventMetadata
import app.solvolin.event.FinalWhistleEvent
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.HalfTimeEvent
import app.solvolin.event.KickOffEvent
import app.solvolin.event.LivePlayer
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.event.TickerEvent
import app.solvolin.model.ApiSolvoLinLiveEvent
import app.solvolin.model.ApiSolvoLinLiveEventPlayer
import app.solvolin.model.SolvoLinEventTeam as ApiSolvoLinLiveEventTeam

/** The live ticker's mappers: the events query's DTOs and the websocket's live events to the ticker's events. */
@Suppress("unused")
abstract class TickerMappers {

    companion object {

        @JvmStatic
        fun mapCardType(reason: CardReasonDto): CardReason? {
            return when (reason) {
                CardReasonDto.HANDBALL -> CardReason.HANDBALL
                CardReasonDto.DANGEROUS_STYLEPLAY -> CardReason.DANGEROUS_PLAYSTYLE
                CardReasonDto.LAMENTATION -> CardReason.LAMENTATION
                CardReasonDto.ASSAULT -> CardReason.ASSAULT
                CardReasonDto.STALLING -> CardReason.STALLING
                CardReasonDto.ILLEGAL_CHEERING -> CardReason.ILLEGAL_CHEERING
                CardReasonDto.VIEWER_PROVOCATION -> CardReason.VIEWER_PROVOCATION
                CardReasonDto.DIVING -> CardReason.DIVING
                CardReasonDto.REPEATED_FOUL -> CardReason.REPEATED_FOUL
                CardReasonDto.UNSPORTSMANLIKE_BEHAVIOUR -> CardReason.UNSPORTSMANLIKE_BEHAVIOUR
                CardReasonDto.BREACH_OF_RULES -> CardReason.BREACH_OF_RULES
                CardReasonDto.LEAVING_FIELD -> CardReason.LEAVING_FIELD
                CardReasonDto.ENTERING_FIELD -> CardReason.ENTERING_FIELD
                CardReasonDto.EMERGENCY_BRAKE -> CardReason.EMERGENCY_BRAKE
                CardReasonDto.FOUL_AWAY_FROM_BALL -> CardReason.FOUL_AWAY_FROM_BALL
                CardReasonDto.ROUGH_FOUL -> CardReason.ROUGH_FOUL
                CardReasonDto.TACTICAL_FOUL -> CardReason.TACTICAL_FOUL
                CardReasonDto.UNKNOWN__ -> null
            }
        }

        @JvmStatic
        fun mapTeamDto(teamDto: TeamDto): Team? {
            // id, a non-empty clubName and a non-empty shortName are required. If any is null or
            // empty, checkNotNull throws inside runCatching and the result becomes a failure. A
            // null code becomes "" and teamImage is passed on as it is, even when null.
            val result: Result<Team> =
                runCatching {
                    Team(
                        id = checkNotNull(teamDto.id) { "id is null for TeamDto=$teamDto" },
                        name = checkNotNull(teamDto.clubName?.takeIf(String::isNotEmpty)) {
                            "clubName is null for TeamDto=$teamDto"
                        },
                        teamImageUrl = teamDto.teamImage,
                        code = teamDto.code.orEmpty(),
                        shortName = checkNotNull(teamDto.shortName?.takeIf(String::isNotEmpty)) {
                            "shortName is null for TeamDto=$teamDto"
                        }
                    )
                }

            // The failure is only logged here. Each event mapper turns the resulting null into an
            // error of its own, so a rejected team writes two log lines.
            result.exceptionOrNull()?.let { error ->
                Log.e("SolvoLinPastEventsMapper", "Failed to map TeamDto due to ${error.message}")
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapEventDto(eventDto: EventDto): EventMetadata?
        {
            val result = runCatching {
                // The minute is shifted up by one, so a timeMin of 0 becomes minute 1 and 44
                // becomes 45. A null timeMin fails the whole metadata.
                val timeMin = checkNotNull(eventDto.timeMin) { "timeMin cannot be null for EventDto=$eventDto" }.toInt() + 1
                // periodId must equal the id of some Period entry. Any other value makes
                // firstOrNull return null, and checkNotNull then fails the metadata.
                val period = checkNotNull(
                    Period.entries.firstOrNull { it.id == eventDto.periodId },
                ) { "Unknown period=${eventDto.periodId} for EventDto=$eventDto"
                }
                // teamId and playerId pass through unchecked. A null isRbl counts as false.
                EventMetadata(timeMin, period, eventDto.teamId, eventDto.isRbl ?: false, eventDto.playerId)
            }

            result.exceptionOrNull()?.let {
                Log.e("SolvoLinPastEventsMapper", "Failed to map EventDto due to ${it.message}")
            }

            // Null here makes mapEvents raise its own error, so a bad EventDto is logged twice.
            return result.getOrNull()
        }

        @JvmStatic
        fun mapCardEvent(cardEventDto: CardEventDto, metadata: EventMetadata): CardEvent?
        {

            // A card type is required. A missing type and UNKNOWN__ both reach checkNotNull and
            // fail the card. An unknown or missing reason only leaves reason null. The player is
            // also required, and so is a team that mapTeamDto accepts. An absent team and a
            // rejected team both end in the same error message.
            val result = kotlin.runCatching {
                CardEvent(
                    metadata = metadata,
                    type = checkNotNull(when (cardEventDto.cardType) {
                        CardTypeDto.YELLOW -> CardType.YELLOW

                        CardTypeDto.SECOND_YELLOW -> CardType.SECOND_YELLOW

                        CardTypeDto.RED -> CardType.RED

                        CardTypeDto.UNKNOWN__ -> null

                        // cardType is nullable and the when has no else branch, so null must be
                        // listed here for the when to cover every case.
                        null -> null

                    }) { "cardType is null for OnCardEventDto=$cardEventDto" },
                    reason = cardEventDto.cardReason?.let { mapCardType(it) },
                    player = mapPlayerDto(checkNotNull(cardEventDto.player?.playerDto) { "player is null for OnCardEventDto=$cardEventDto" }),
                    team = cardEventDto.team?.teamDto?.let { mapTeamDto(it) }
                        ?: error("team is null for OnCardEventDto=$cardEventDto")
                )
            }
            result.exceptionOrNull()?.let {
                Log.e(
                    "SolvoLinPastEventsMapper",
                    "Failed to map GetSolvoLinEventsQuery.CardEventDto due to ${it.message}"
                )
            }

            // Null on any failure; mapEvents then drops the event.
            return result.getOrNull()

        }

        @JvmStatic
        fun mapGoalEvent(goalEventDto: GoalEventDto, metadata: EventMetadata): GoalScoredEvent?
        {

            val result = kotlin.runCatching {
                // Passed straight on as isGoalForOwnClub, with no default; the live path in
                // mapGoalScored turns a null goalForRbl into false instead.
                val isGoalForRbl = goalEventDto.isGoalForRbl
                // Only the scoring player's presence is checked. Its fields may still be missing,
                // because mapPlayerDto fills the gaps with empty strings.
                val scoringPlayer = mapPlayerDto(
                    goalEventDto.scoringPlayer?.playerDto
                        ?: error("Scoring player is null for OnGoalEventDto=$goalEventDto")
                )

                // The team must be present and accepted by mapTeamDto, or the goal is dropped.
                GoalScoredEvent(
                    metadata = metadata,
                    isGoalForOwnClub = isGoalForRbl,
                    scoringPlayer = scoringPlayer,
                    team = goalEventDto.team?.teamDto?.let { mapTeamDto(it) }
                        ?: error("Scoring team is null for OnGoalEventDto=$goalEventDto")

                )
            }
            result.exceptionOrNull()?.let {
                Log.e(
                    "SolvoLinPastEventsMapper",
                    "Failed to map GetSolvoLinEventsQuery.OnGoalEventDto due to ${it.message}"
                )
            }

            return result.getOrNull()

        }

        @JvmStatic
        fun mapPlayerOffEvent(dto: PlayerOffEventDto, metadata: EventMetadata): PlayerOffEvent?
        {

            val result = kotlin.runCatching {

                // Needs a player, a team that mapTeamDto accepts, and an eventId. If any one is
                // missing, the whole substitution-off event fails.
                PlayerOffEvent(
                    metadata = metadata,
                    player = mapPlayerDto(dto.player?.playerDto ?: error("player is null for PlayerOffEventDto=$dto")),
                    team = dto.team?.teamDto?.let { mapTeamDto(it) }
                        ?: error("team is null for PlayerOffEventDto=$dto"),
                    eventId = dto.eventId ?: error("eventId is null for PlayerOffEventDto=$dto")
                )
            }
            result.exceptionOrNull()?.let {
                Log.e(
                    "SolvoLinPastEventsMapper",
                    "Failed to map GetSolvoLinEventsQuery.PlayerOffEventDto due to ${it.message}"
                )
            }

            return result.getOrNull()

        }

        @JvmStatic
        fun mapPlayerOnEvent(dto: PlayerOnEventDto, metadata: EventMetadata): PlayerOnEvent?
        {
            val result = kotlin.runCatching {

                // Same checks as mapPlayerOffEvent, except that relatedEventId is required here in
                // place of eventId.
                PlayerOnEvent(
                    metadata = metadata,
                    player = mapPlayerDto(dto.player?.playerDto ?: error("player is null for PlayerOnEventDto=$dto")),
                    team = dto.team?.teamDto?.let { mapTeamDto(it) }
                        ?: error("team is null for PlayerOnEventDto=$dto"),
                    relatedEventId = dto.relatedEventId ?: error("relatedEventId is null for PlayerOnEventDto=$dto")
                )
            }
            result.exceptionOrNull()?.let {
                Log.e(
                    "SolvoLinPastEventsMapper",
                    "Failed to map GetSolvoLinEventsQuery.PlayerOnEventDto due to ${it.message}"
                )
            }

            return result.getOrNull()

        }


        @JvmStatic
        fun mapPlayerDto(player: PlayerDto): LivePlayer {
            // Never fails: null names and jersey numbers become empty strings, and image may stay
            // null. A player DTO with no data gives a LivePlayer with three empty strings.
            return LivePlayer(
                firstName = player.firstName.orEmpty(),
                lastName = player.lastName.orEmpty(),
                jerseyNumber = player.jerseyNumber.orEmpty(),
                imageUrl = player.image
            )

        }

        @JvmStatic
        fun mapTeam(apiTeam: ApiSolvoLinLiveEventTeam): Team? {
            // Applies the same rules as mapTeamDto to the live API's team type, and logs under the
            // live tag.
            val result = runCatching {
                val id = apiTeam.id
                    ?: throw IllegalStateException("id is null for ApiSolvoLinLiveEventTeam=$apiTeam")
                val clubName = apiTeam.clubName?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("clubName is null for ApiSolvoLinLiveEventTeam=$apiTeam")
                val logoUrl = apiTeam.teamImage
                // A null code becomes "" here, just as in mapTeamDto.
                val colorCode = apiTeam.code ?: ""
                val shortName = apiTeam.shortName?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("shortName is null for ApiSolvoLinLiveEventTeam=$apiTeam")
                // Positional arguments, in the same order as mapTeamDto's named arguments.
                Team(id, clubName, logoUrl, colorCode, shortName)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEventTeam due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapPlayer(apiPlayer: ApiSolvoLinLiveEventPlayer): LivePlayer {
            // Same null handling as mapPlayerDto: missing strings become "", and image is passed
            // on as it is.
            return LivePlayer(apiPlayer.firstName ?: "", apiPlayer.lastName ?: "", apiPlayer.jerseyNumber ?: "", apiPlayer.image)
        }

        @JvmStatic
        fun mapCard(apiEvent: ApiSolvoLinLiveEvent, metadata: EventMetadata): CardEvent? {
            // Player, team and cardType must all be present.
            val result = runCatching {
                val apiPlayer = apiEvent.player
                    ?: throw IllegalStateException("player is null for ApiSolvoLinLiveEvent=$apiEvent")
                val player = mapPlayer(apiPlayer)
                val team = apiEvent.team?.let { mapTeam(it) }
                    ?: throw IllegalStateException("team is null for ApiSolvoLinLiveEvent=$apiEvent")
                val cardType = apiEvent.cardType
                    ?: throw IllegalStateException("cardType is null for ApiSolvoLinLiveEvent=$apiEvent")
                // The string must match a CardType constant name exactly, including case.
                // Otherwise valueOf throws IllegalArgumentException, which runCatching catches, so
                // the card is logged and dropped.
                val type = CardType.valueOf(cardType)
                val cardReason = apiEvent.cardReason
                // A null reason is allowed. But unlike the DTO path, an unrecognised reason string
                // fails the whole card, because valueOf throws.
                val reason = if (cardReason != null) CardReason.valueOf(cardReason) else null
                CardEvent(metadata, type, reason, player, team)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEvent to SolvoLinMatchEvent.Card due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapGoalScored(apiEvent: ApiSolvoLinLiveEvent, metadata: EventMetadata): GoalScoredEvent? {
            // Needs a scoring player and a team that mapTeam accepts.
            val result = runCatching {
                val scoringPlayer = apiEvent.scoringPlayer
                    ?: throw IllegalStateException("Scoring player is null for ApiSolvoLinLiveEvent=$apiEvent")
                val apiTeam = apiEvent.team
                    ?: throw IllegalStateException("Scoring team is null for ApiSolvoLinLiveEvent=$apiEvent")
                // A null goalForRbl counts as false.
                val ownGoal = apiEvent.goalForRbl ?: false
                // An absent team and a team that mapTeam rejects give different messages. A
                // rejected team is also logged once more by mapTeam itself.
                val team = mapTeam(apiTeam)
                    ?: throw IllegalStateException("Failed to map apiTeam=$apiTeam for ApiSolvoLinLiveEvent=$apiEvent")
                val player = mapPlayer(scoringPlayer)
                GoalScoredEvent(metadata, ownGoal, player, team)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEvent to SolvoLinMatchEvent.GoalScored due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapMetadata(apiEvent: ApiSolvoLinLiveEvent): EventMetadata? {
            // Mirrors mapEventDto for live events: the same +1 minute shift (timeMin 44 gives 45)
            // and the same Period lookup by id, with an unknown periodId failing the metadata.
            val result = runCatching {
                val timeMin = apiEvent.timeMin
                    ?: throw IllegalStateException("timeMin cannot be null for ApiSolvoLinLiveEvent=$apiEvent")
                val minute = timeMin.toInt() + 1
                val period = Period.entries.firstOrNull { it.id == apiEvent.periodId }
                    ?: throw IllegalStateException("Unknown period=${apiEvent.periodId} for ApiSolvoLinLiveEvent=$apiEvent")
                // text, highlighted and subtitle hold teamId, isRbl (null counts as false) and
                // playerId. They are passed positionally, in the same order mapEventDto uses.
                val text = apiEvent.teamId
                val highlighted = apiEvent.isRbl ?: false
                val subtitle = apiEvent.playerId
                EventMetadata(minute, period, text, highlighted, subtitle)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEvent to metadata due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapPlayerOff(apiEvent: ApiSolvoLinLiveEvent, metadata: EventMetadata): PlayerOffEvent? {
            // Requires player, team and eventId; a null in any of them fails the event.
            val result = runCatching {
                val apiPlayer = apiEvent.player
                    ?: throw IllegalStateException("player is null for ApiSolvoLinLiveEvent=$apiEvent")
                val player = mapPlayer(apiPlayer)
                val team = apiEvent.team?.let { mapTeam(it) }
                    ?: throw IllegalStateException("team is null for ApiSolvoLinLiveEvent=$apiEvent")
                val eventId = apiEvent.eventId
                    ?: throw IllegalStateException("eventId is null for ApiSolvoLinLiveEvent=$apiEvent")
                PlayerOffEvent(metadata, player, team, eventId)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEvent to SolvoLinMatchEvent.PlayerOff due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun mapPlayerOn(apiEvent: ApiSolvoLinLiveEvent, metadata: EventMetadata): PlayerOnEvent? {
            // Requires player, team and relatedEventId; a null in any of them fails the event.
            val result = runCatching {
                val apiPlayer = apiEvent.player
                    ?: throw IllegalStateException("player is null for ApiSolvoLinLiveEvent=$apiEvent")
                val player = mapPlayer(apiPlayer)
                val team = apiEvent.team?.let { mapTeam(it) }
                    ?: throw IllegalStateException("team is null for ApiSolvoLinLiveEvent=$apiEvent")
                val relatedEventId = apiEvent.relatedEventId
                    ?: throw IllegalStateException("relatedEventId is null for ApiSolvoLinLiveEvent=$apiEvent")
                PlayerOnEvent(metadata, player, team, relatedEventId)
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Log.e("SolvoLinLiveEventsMapper", "Failed to map ApiSolvoLinLiveEvent to SolvoLinMatchEvent.PlayerOn due to " + exception.message)
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun buildMatchStatGroups(statistics: LiveStatistics): Content {
            // Each row exists only when its value is present; absent values give null entries in
            // the arrays passed to listOfNotNull.
            val generalCategory = StatCategory.General
            val general = statistics.generalStats
            val expectedGoals = general.expectedGoals
            // Float is used for counts and expected goals. Percentage is used for possession, pass
            // rate and duels won.
            val floatFormat = StatFormat.Float
            // Some stats are read through matchScore and others through statDto. Both are handed
            // to toStatValues, which takes a MatchScore.
            val expectedGoalsRow =
                expectedGoals?.matchScore?.let { StatRow(StatType.ExpectedGoals, floatFormat, toStatValues(it)) }
            val percentageFormat = StatFormat.Percentage
            val possessionRow =
                general.possession?.statDto?.let { StatRow(StatType.PossessionPercentage, percentageFormat, toStatValues(it)) }
            val totalPassRow =
                general.totalPass?.statDto?.let { StatRow(StatType.TotalPass, floatFormat, toStatValues(it)) }
            val accuratePassRow =
                general.accuratePass?.statDto?.let { StatRow(StatType.AccuratePass, floatFormat, toStatValues(it)) }
            val passRateRow =
                general.passRate?.statDto?.let { StatRow(StatType.PassRate, percentageFormat, toStatValues(it)) }
            // Null rows are dropped and the rest keep the declared order. For example, if only
            // possession and passRate are present, the general group holds those two rows,
            // possession first.
            val generalRows = listOfNotNull(*arrayOf(expectedGoalsRow, possessionRow, totalPassRow, accuratePassRow, passRateRow))
            // The group is built even when it has no rows. Empty groups are removed later by the
            // visibility filter.
            val generalGroup = StatGroup(generalCategory, generalRows)

            val offensiveCategory = StatCategory.Offensive
            val offensive = statistics.offensiveStats
            val totalScoringRow =
                offensive.totalScoring?.statDto?.let { StatRow(StatType.TotalScoring, floatFormat, toStatValues(it)) }
            val onTargetRow =
                offensive.onTarget?.statDto?.let { StatRow(StatType.OnTargetScoring, floatFormat, toStatValues(it)) }
            val blockedRow =
                offensive.blocked?.statDto?.let { StatRow(StatType.BlockedScoring, floatFormat, toStatValues(it)) }
            val shotOffTargetRow =
                offensive.shotOffTarget?.matchScore?.let { StatRow(StatType.ShotOffTarget, floatFormat, toStatValues(it)) }
            val cornerRow =
                offensive.cornerTaken?.statDto?.let { StatRow(StatType.CornerTaken, floatFormat, toStatValues(it)) }
            val offsideRow =
                offensive.totalOffside?.matchScore?.let { StatRow(StatType.TotalOffside, floatFormat, toStatValues(it)) }
            // Up to six rows, dropped and ordered the same way as in the general group.
            val offensiveRows =
                listOfNotNull(*arrayOf(totalScoringRow, onTargetRow, blockedRow, shotOffTargetRow, cornerRow, offsideRow))
            val offensiveGroup = StatGroup(offensiveCategory, offensiveRows)

            val defensiveCategory = StatCategory.Defensive
            val defensive = statistics.defensiveStats
            val foulRow =
                defensive.foulLost?.statDto?.let { StatRow(StatType.FoulLost, floatFormat, toStatValues(it)) }
            val duelRow =
                defensive.duelWon?.statDto?.let { StatRow(StatType.DuelWon, percentageFormat, toStatValues(it)) }
            val yellowRow =
                defensive.totalCardYellow?.statDto?.let { StatRow(StatType.TotalCardYellow, floatFormat, toStatValues(it)) }
            val redRow =
                defensive.totalCardRed?.statDto?.let { StatRow(StatType.TotalCardRed, floatFormat, toStatValues(it)) }
            // Up to four rows; duels won uses the percentage format.
            val defensiveRows = listOfNotNull(*arrayOf(foulRow, duelRow, yellowRow, redRow))
            val defensiveGroup = StatGroup(defensiveCategory, defensiveRows)

            // Null entries in the history are removed before mapping.
            val relatedItems = statistics.matchHistory.matches.filterNotNull()
            val matches = ArrayList<Match>()
            for (item in relatedItems) {
                // Related matches that toMatch maps to null are dropped.
                val relatedMatch = item.match.toMatch()
                if (relatedMatch != null) {
                    matches.add(relatedMatch)
                }
            }
            // May end up empty, and is then hidden by the filter below.
            val relatedMatches = RelatedMatches(matches)

            val forms = statistics.previousMatches
            val homeEntries = forms.homeTeamPreviousMatches
            // awayForm starts empty, and homeForm reuses that same value when forms.home is
            // null.
            var awayForm: List<MatchResult> = emptyList()
            val homeForm: List<MatchResult>
            if (homeEntries != null) {
                // Null entries are removed first.
                val entries = homeEntries.filterNotNull()
                val results = ArrayList<MatchResult>()
                homeForm = results
                for (entry in entries) {
                    // Each entry is matched to a MatchResult constant by its name. An entry whose
                    // name matches no constant is skipped, so three entries with one unknown name
                    // give a form of two results.
                    val result = MatchResult.entries.firstOrNull { it.name == entry.name }
                    if (result != null) {
                        results.add(result)
                    }
                }
            } else {
                homeForm = awayForm
            }
            val awayEntries = forms.awayTeamPreviousMatches
            if (awayEntries != null) {
                val entries = awayEntries.filterNotNull()
                val results = ArrayList<MatchResult>()
                // This gives awayForm a fresh list, so a homeForm that took the earlier empty
                // value stays empty.
                awayForm = results
                for (entry in entries) {
                    val result = MatchResult.entries.firstOrNull { it.name == entry.name }
                    if (result != null) {
                        results.add(result)
                    }
                }
            }
            // The sections' display order is fixed here: general, offensive and defensive stats,
            // then team forms, then related matches.
            val sections =
                listOf<StatsSection>(generalGroup, offensiveGroup, defensiveGroup, TeamForms(homeForm, awayForm), relatedMatches)
            // Only sections that have something to show are kept.
            val visibleSections = ArrayList<StatsSection>()
            for (candidate in sections) {
                val section = candidate
                // Form is shown only when both teams have at least one result. A home form of five
                // results with an empty away form drops the whole TeamForms section. Any other
                // section type is dropped.
                val keep = when (section) {
                    is StatGroup -> !(section.stats as Collection<*>).isEmpty()
                    is RelatedMatches -> !(section.matches as Collection<*>).isEmpty()
                    is TeamForms -> !(section.homeTeam as Collection<*>).isEmpty() && !(section.awayTeam as Collection<*>).isEmpty()
                    else -> false
                }
                if (keep) {
                    visibleSections.add(candidate)
                }
            }
            // Content may hold no sections at all when every source was empty.
            return Content(visibleSections)
        }

        @JvmStatic
        fun toStatValues(pair: MatchScore): StatValues {
            // Each side is converted with toFloat, so a score of 3 to 1 becomes 3.0f and 1.0f.
            return StatValues(pair.homeTeam.toFloat(), pair.awayTeam.toFloat())
        }

        /** The query's events in their order; one that can't be mapped is logged and left out. */
        @JvmStatic
        fun mapEvents(events: List<Event2>): List<TickerEvent> = events.mapNotNull { event ->
            val result = runCatching {
                // If mapEventDto fails, it logs, and this error is then logged again below, giving
                // two lines for one event.
                val metadata = mapEventDto(event.event) ?: error("eventDto could not be mapped!")
                when (event.event.eventType) {
                    // When the type's payload is absent, return@runCatching null makes a
                    // successful null result. The event is then dropped by mapNotNull without any
                    // log. A payload that the type mapper rejects also gives null, logged only by
                    // that mapper.
                    EventTypeDto.GOAL -> mapGoalEvent(event.goalEvent?.goalEvent ?: return@runCatching null, metadata)
                    EventTypeDto.CARD -> mapCardEvent(event.cardEvent?.cardEvent ?: return@runCatching null, metadata)
                    EventTypeDto.PLAYER_OFF -> mapPlayerOffEvent(event.playerOffEvent?.playerOffEvent ?: return@runCatching null, metadata)
                    EventTypeDto.PLAYER_ON -> mapPlayerOnEvent(event.playerOnEvent?.playerOnEvent ?: return@runCatching null, metadata)
                    EventTypeDto.KICK_OFF -> KickOffEvent(metadata)
                    EventTypeDto.HALF_TIME -> HalfTimeEvent(metadata)
                    // These three events carry only metadata and can't fail once the metadata
                    // exists.
                    EventTypeDto.FINAL_WHISTLE -> FinalWhistleEvent(metadata)
                    else -> error("Invalid eventType=${event.event.eventType} in Event=$event")
                }
            }
            // Covers the metadata error, any eventType not listed above, and exceptions not caught
            // by the inner mappers.
            result.exceptionOrNull()?.let { Log.e("SolvoLinPastEventsMapper", "Failed to map GetSolvoLinEventsQuery.Event due to ${it.message}") }
            result.getOrNull()
        }

        /** A live event from the websocket, by its eventType; null when it can't be mapped. */
        @JvmStatic
        fun mapLiveEvent(apiEvent: ApiSolvoLinLiveEvent): TickerEvent? {
            // mapMetadata has already logged any failure, so the event is dropped here without a
            // second log.
            val metadata = mapMetadata(apiEvent) ?: return null
            // eventType is matched against exact, case-sensitive strings. An unknown or null type
            // is logged only at debug level and returns null. Failures inside the type mappers are
            // logged by those mappers.
            return when (apiEvent.eventType) {
                "GOAL" -> mapGoalScored(apiEvent, metadata)
                "CARD" -> mapCard(apiEvent, metadata)
                "PLAYER_OFF" -> mapPlayerOff(apiEvent, metadata)
                "PLAYER_ON" -> mapPlayerOn(apiEvent, metadata)
                "KICK_OFF" -> KickOffEvent(metadata)
                "HALF_TIME" -> HalfTimeEvent(metadata)
                "FINAL_WHISTLE" -> FinalWhistleEvent(metadata)
                else -> null.also { Log.d("SolvoLinLiveEventsMapper", "Unknown eventType=${apiEvent.eventType}") }
            }
        }
    }
}
