/*
 * Feeds hand-written JSON through the generated Apollo operations and checks what the mappers
 * toMatch and toGameWeek make of it, that the variables are encoded as expected, and that writing
 * parsed data with an operation's adapter and parsing it again gives equal data. The server tests
 * start the local content server on the example data and point the app's client at it through a
 * system property. They then check typed fields of real responses. Each server test clears the
 * property and closes the server in a finally block, so a failed assertion does not leave the URL
 * pointing at a closed port for later tests.
 */
package app.footer

import androidx.test.core.app.ApplicationProvider
import app.apollo.ApolloQueryCoroutine
import app.club.model.FixtureState
import app.club.model.MatchStatus
import app.club.model.Period
import app.club.model.Score
import app.dto.toMatch
import app.livescore.GetSolvoLinGameWeekQuery
import app.livescore.SolvoLinStandingsQuery
import app.matchdetail.GetMatchDetailQuery
import app.matchdetail.MatchPlansData
import app.matchdetail.MatchPlansQuery
import app.matchdetail.MatchPlansQueryCoroutine
import app.repository.toGameWeek
import app.schema.DivisionType
import app.schema.LinkType
import app.schema.MatchResult
import app.schema.MatchState
import app.schema.TeamCategory
import app.schema.TeamKind
import app.schema.TicketAvailability
import app.schema.VideoType
import app.tournament.Data as TournamentCalendarsData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.toJsonString
import com.apollographql.apollo3.api.variables
import com.welbetra.app.WelbetraApplication
import java.nio.file.Paths
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standingsquery.GetStandingsQuery
import stubs.server.ContentServer

/** The operations' adapters on real responses, and the mapping to the app's models. */
@RunWith(RobolectricTestRunner::class)
class GraphqlDataTest {
    /**
     * Builds a TeamDto JSON object from id, club name and short name. The code is fixed to "X" and
     * the image is null.
     */
    private val team = { id: String, name: String, short: String ->
        """{"__typename": "TeamDto", "id": "$id", "clubName": "$name", "teamImage": null, "code": "X", "shortName": "$short"}"""
    }

    /**
     * A startpage response with a live match that ended 2:1 after 0:1 at half time. Other tests
     * derive variants by string replacement, so the substrings "Live" and the home team object
     * must stay exactly as they are written here.
     */
    private val newsMatch = """{"data": {"startpage": {"matchData": {"__typename": "MatchDto",
        "matchId": "m-1", "date": "2025-09-20", "time": "15:30", "week": 4, "competitionId": "c-1",
        "competitionName": "Liga Nord", "competitionImage": null, "competitionCode": "BUN",
        "scores": {"halftimeScore": {"__typename": "Score", "home": 0, "away": 1}, "totalScore": {"__typename": "Score", "home": 2, "away": 1}},
        "homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}, "awayTeam": ${team("t-2", "FC Welbetra", "Welbetra")},
        "matchReportFullUrl": null, "stage": {"name": "Hauptrunde"}, "matchState": "Live",
        "matchDetailPageUrl": "/de/spiele/m-1", "venue": {"__typename": "VenueDto", "shortName": "Haldenstadion"}}}}}"""

    /**
     * No category and not top news. The variables test below relies on these two values.
     */
    private val query = GetNewsMatchQuery(Optional.Absent, false)

    @Test
    fun newsMatchResponseReachesTheMatchModel() {
        val data = query.parseJsonResponse(newsMatch).data as MatchQueryData
        // checkNotNull fails the test if any link of the path is null or if toMatch gives up on
        // the match.
        val match = checkNotNull(data.startpage?.matchData?.matchDto?.toMatch())

        assertEquals("m-1", match.id)
        assertEquals(MatchStatus.Live, match.matchState)
        assertEquals("Welbetra", match.awayTeam.shortName)
        assertEquals(LocalDate.of(2025, 9, 20), match.date)
        assertEquals(LocalTime.of(15, 30), match.time)
        // totalScore becomes fullTimeMatchScore and halftimeScore becomes halfTimeMatchScore.
        // Mixing them up would show 0:1 instead of 2:1 here.
        assertEquals(Score(2, 1), match.fullTimeMatchScore)
        assertEquals(Score(0, 1), match.halfTimeMatchScore)
        assertEquals("Haldenstadion", match.venue?.shortName)
    }

    @Test
    fun aMatchWithoutTeamsIsDroppedAndUnknownStatesArePlanned() {
        // Replaces the whole home team object with null. toMatch must then return no match rather
        // than one without a home team.
        val withoutHome = newsMatch.replace(""""homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}""", """"homeTeam": null""")
        val data = query.parseJsonResponse(withoutHome).data as MatchQueryData
        assertNull(data.startpage?.matchData?.matchDto?.toMatch())

        // "Abandoned" is not a state the mapping knows, and it falls back to Planned instead of
        // failing.
        val unknown = query.parseJsonResponse(newsMatch.replace("\"Live\"", "\"Abandoned\"")).data as MatchQueryData
        assertEquals(MatchStatus.Planned, unknown.startpage?.matchData?.matchDto?.toMatch()?.matchState)
    }

    @Test
    fun adaptersWriteWhatTheyRead() {
        val data = query.parseJsonResponse(newsMatch).data!!
        // The adapter writes only the data object, so it is wrapped in a "data" field again before
        // parsing.
        val written = query.adapter().toJsonString(data)
        assertEquals(data, query.parseJsonResponse("""{"data": $written}""").data)
    }

    @Test
    fun variablesLeaveOutAnAbsentCategory() {
        // The absent category leaves no "category" key at all. Platform and language are not
        // constructor arguments, so the operation supplies them itself.
        assertEquals(
            mapOf("isTopNews" to false, "platform" to "app", "language" to "de"),
            query.variables(CustomScalarAdapters.Empty).valueMap,
        )
        val withCategory = GetNewsMatchQuery(Optional.Present(TeamCategory.WOMEN), true)
        // A present enum is sent as its name.
        assertEquals("WOMEN", withCategory.variables(CustomScalarAdapters.Empty).valueMap["category"])
    }

    @Test
    fun gameWeekMapsStatusesAndDropsMatchesItCannotRead() {
        // Builds a game week match at a fixed kick-off with minute "67", a 1:1 total score and no
        // half-time score. The period is inserted as raw JSON, so "null" becomes a JSON null and
        // not a string.
        val match = { id: String, status: String, period: String ->
            """{"matchId": "$id", "matchStart": "2025-09-20T13:30:00Z", "matchStatus": "$status", "matchTime": "67",
               "homeTeam": ${team("t-1", "TSV Haldenbrück", "Haldenbrück")}, "awayTeam": ${team("t-2", "FC Welbetra", "Welbetra")},
               "scores": {"totalScore": {"__typename": "Score", "home": 1, "away": 1}, "halftimeScore": null}, "currentPeriodId": $period}"""
        }
        // One date group with three matches whose statuses are RBL_LIVE, FIXTURE and CANCELLED.
        val response = """{"data": {"liveMatchday": {"week": "4", "competitionName": "Liga Nord", "competitionCode": "BUN",
            "competitionImage": null, "matches": [{"__typename": "MatchesByDateDto", "date": "2025-09-20", "matches": [
            ${match("m-1", "RBL_LIVE", "2")}, ${match("m-2", "FIXTURE", "null")}, ${match("m-3", "CANCELLED", "null")}]}]}}}"""
        val gameWeek = checkNotNull(GetSolvoLinGameWeekQuery("m-1").parseJsonResponse(response).data?.liveMatchday).toGameWeek()

        val matches = gameWeek.matches.single().matches
        // The cancelled m-3 is dropped, and the other two keep their order.
        assertEquals(listOf("m-1", "m-2"), matches.map { it.matchId })
        val live = matches.first()
        // RBL_LIVE maps to PLAYING and also marks the match as an RBL match. Period id "2" maps to
        // SECOND_HALF.
        assertEquals(FixtureState.PLAYING, live.matchStatus)
        assertTrue(live.isRblMatch)
        assertEquals(Period.SECOND_HALF, live.period)
        assertEquals(Score(1, 1), live.totalScore)
        // FIXTURE stays FIXTURE and does not set the RBL flag.
        assertEquals(FixtureState.FIXTURE, matches[1].matchStatus)
        assertFalse(matches[1].isRblMatch)
    }

    @Test
    fun newsAndSponsorsComeTypedFromTheContentServer() {
        // Serves the example data. The client URL is built from the port the server reports.
        val server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        // Must be set before the client is taken from the component, since the client is pointed
        // at this URL.
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        try {
            val client = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.apolloClientProvider.get()
            // Page 0 of men's news, not limited to top news, ten per page. dataAssertNoErrors
            // fails on any GraphQL error.
            val news = runBlocking { client.query(GetNewsQuery(0, Optional.Present(TeamCategory.MEN), false, 10)).execute() }.dataAssertNoErrors
            val elements = checkNotNull((news as NewsQueryData).startpage?.contentData).contentElements.filterNotNull()
            // Only one fragment of each element is filled. The elvis chain takes the id from
            // whichever it is and gives the order news, video, news, gallery, playlist, news.
            assertEquals(listOf("n-301", "v-401", "n-304", "g-501", "pl-601", "n-310"), elements.take(6).map {
                it.onNewsArticleTeaserContentElementDto?.newsArticleTeaserContentElementDto?.id
                    ?: it.onSingleVideoElementDto?.singleVideoElementDto?.id
                    ?: it.onImageGalleryContentElementDto?.imageGalleryContentElementDto?.id
                    ?: it.onVideoPlaylistElementDto?.videoPlaylistElementDto?.id
            })
            val teaser = elements[0].onNewsArticleTeaserContentElementDto!!.newsArticleTeaserContentElementDto
            assertEquals("2:1 gegen Auenfeld: Welbetra bleibt oben dran", teaser.title)
            assertEquals("/de/news/2025/09/welbetra-auenfeld-2-1", teaser.fullUrl)
            assertEquals("https://cdn.welbetra.example/news/2025/09/welbetra-auenfeld.jpg", teaser.image?.image?.url)
            val video = elements[1].onSingleVideoElementDto!!.singleVideoElementDto
            assertEquals(VideoType.VOD, video.videoType)
            assertEquals(214, video.videoMetadata?.videoMetadataDto?.duration)
            val gallery = elements[3].onImageGalleryContentElementDto!!.imageGalleryContentElementDto
            // get(1) is the gallery's second image.
            assertEquals("Kopfballduell im Strafraum", gallery.images?.get(1)?.image?.alternativeText)
            val playlist = elements[4].onVideoPlaylistElementDto!!.videoPlaylistElementDto
            assertEquals(listOf("vid-7781", "vid-7790"), playlist.videos?.map { it?.videoMetadataDto?.id })

            val footer = runBlocking { client.query(GetNewsSponsorsQuery(TeamKind.DEFAULT)).execute() }.dataAssertNoErrors.footer
            val logos = checkNotNull(footer.partnerLogos)
            // The sponsors footer lists three partner logos. The first one's link and image are
            // checked.
            assertEquals(3, logos.size)
            assertEquals("https://www.brauerei-falkenhain.example", logos[0]?.absoluteUrl)
            assertEquals("https://cdn.welbetra.example/partners/brauerei-falkenhain.png", logos[0]?.image?.imageDto?.url)
        } finally {
            System.clearProperty("welbetra.contentServerUrl")
            server.close()
        }
    }

    @Test
    fun standingsComeTypedFromTheContentServer() {
        val server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        try {
            val client = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.apolloClientProvider.get()
            // Runs a standings query, checks that its data survives an adapter round trip, and
            // requires exactly one competition, season and division, since single() throws on any
            // other count. It returns the competition name with the non-null ranking rows.
            val table = { query: GetStandingsQuery ->
                val data = runBlocking { client.query(query).execute() }.dataAssertNoErrors
                assertEquals(data, query.parseJsonResponse("""{"data": ${query.adapter().toJsonString(data)}}""").data)
                val standings = data.getStandings!!.standings
                val competition = standings.competition.single()!!
                val division = competition.seasons!!.single()!!.divisions!!.single()!!
                assertEquals(DivisionType.TOTAL, division.divisionType)
                competition.competitionName to division.ranking!!.filterNotNull()
            }
            val (league, men) = table(GetStandingsQuery("c-liga-nord", "welbetra-men", "tc-ln-2526"))
            assertEquals("Liga Nord", league)
            // Rows come in rank order 1 to 6 with points falling from 7 to 0.
            assertEquals((1..6).toList(), men.map { it.rank })
            assertEquals(listOf(7, 6, 5, 4, 2, 0), men.map { it.points })
            val club = men.first { it.team.teamDto.id == "welbetra-men" }
            // goalDifference is a signed string while the other fields are numbers: 6 for and 3
            // against gives "+3".
            assertEquals(listOf(1, 6, 3, "+3"), listOf(club.rank, club.goalsFor, club.goalsAgainst, club.goalDifference))
            assertEquals(listOf(MatchResult.WIN, MatchResult.DRAW, MatchResult.WIN), club.latestMatchResults)

            val (womensLeague, women) = table(GetStandingsQuery("c-frauenliga-sued", "welbetra-women", "tc-fls-2526"))
            assertEquals("Frauenliga Süd", womensLeague)
            // The women's league table has eight rows.
            assertEquals(8, women.size)
            val clubWomen = women.first { it.team.teamDto.id == "welbetra-women" }
            assertEquals(listOf(4, 1, 2, 2), listOf(clubWomen.rank, clubWomen.points, clubWomen.goalsFor, clubWomen.goalsAgainst))
            assertEquals("Welbetra", clubWomen.team.teamDto.shortName)
            // A cup calendar has no table. getStandings is null without any error.
            assertNull(runBlocking { client.query(GetStandingsQuery("c-verbandspokal", "welbetra-men", "tc-vp-2526")).execute() }.dataAssertNoErrors.getStandings)

            // Live standings for match m-1002 must give the same rows as the men's league table
            // queried directly.
            val live = runBlocking { client.query(SolvoLinStandingsQuery("m-1002")).execute() }.dataAssertNoErrors.liveStandings!!
            val liveRows = live.standingsDto.competition.single()!!.seasons!!.single()!!.divisions!!.single()!!.ranking!!.filterNotNull()
            assertEquals("StandingsResponse", live.typename)
            assertEquals(men, liveRows)
        } finally {
            System.clearProperty("welbetra.contentServerUrl")
            server.close()
        }
    }

    @Test
    fun teamsCalendarsAndMatchPlansComeTypedFromTheContentServer() {
        val server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        try {
            val component = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component
            // Invokes the query object directly on the client holder. The result is the tournament
            // calendar data.
            val calendars = runBlocking { ApolloQueryCoroutine(component.apolloClientHolderProvider.get())() }.dataAssertNoErrors
            // Flattens the teams of every team group, and a null group contributes none.
            val teams = checkNotNull((calendars as TournamentCalendarsData).getTournamentCalendars?.rblTeams).flatMap { it?.teams.orEmpty() }
            assertEquals(listOf("welbetra-men", "welbetra-women", "welbetra-women-u20"), teams.map { it?.id })
            // Each team's calendar ids, collected over its competitions in order.
            assertEquals(
                listOf(listOf("tc-ln-2526", "tc-ln-2425", "tc-vp-2526"), listOf("tc-fls-2526", "tc-fvp-2526"), listOf("tc-jls-2526")),
                teams.map { team -> team!!.competitions.orEmpty().flatMap { it!!.tournamentCalendars.orEmpty() }.map { it?.id } },
            )

            val women = runBlocking {
                MatchPlansQueryCoroutine(component.apolloClientHolderProvider.get(), "2025/2026", "welbetra-women") as ApolloResponse<*>
            }.dataAssertNoErrors as MatchPlansData
            val matches = checkNotNull(women.matchPlans?.matches).map { it!!.matchWithTicketInfo }
            // Matches keep the server's order, which is not the order of their ids: m-2002 (live)
            // comes before m-2001 (next).
            assertEquals(
                listOf("m-2000" to MatchState.Played, "m-2002" to MatchState.Live, "m-2001" to MatchState.Next,
                    "m-2003" to MatchState.Planned, "m-2004" to MatchState.Planned),
                matches.map { it.matchId to it.matchState },
            )
            // Only the played and the live match have a total score, 3:0 and 0:2. The three later
            // ones have none.
            assertEquals(listOf(3 to 0, 0 to 2, null, null, null), matches.map { m -> m.scores?.totalScore?.scoreDto?.let { it.home to it.away } })
            assertEquals("Welbetra", matches[1].awayTeam?.team?.shortName)
            // The last planned match offers no tickets.
            assertEquals(TicketAvailability.NONE, matches[4].ticketInfo?.availabilityLevel)
            val plans = MatchPlansQuery("2025/2026", "welbetra-women")
            assertEquals(women, plans.parseJsonResponse("""{"data": ${plans.adapter().toJsonString(women)}}""").data)

            val client = component.apolloClientProvider.get()
            // The same query run through the plain client gives the men's plan the same sequence
            // of states.
            val men = runBlocking { client.query(MatchPlansQuery("2025/2026", "welbetra-men")).execute() }.dataAssertNoErrors as MatchPlansData
            assertEquals(
                listOf(MatchState.Played, MatchState.Live, MatchState.Next, MatchState.Planned, MatchState.Planned),
                men.matchPlans?.matches?.map { it?.matchWithTicketInfo?.matchState },
            )
        } finally {
            System.clearProperty("welbetra.contentServerUrl")
            server.close()
        }
    }

    @Test
    fun matchDetailPagesComeTypedFromTheContentServer() {
        val server = ContentServer.start(0, 0, Paths.get("stubs/server/example-data"))
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        try {
            val client = WelbetraApplication.of(ApplicationProvider.getApplicationContext()).component.apolloClientProvider.get()
            // Queries a match detail page by URL, checks the adapter round trip, and returns the
            // match detail fragment. The !! fail if the page is missing or of another type.
            val page = { url: String ->
                val query = GetMatchDetailQuery(url)
                val data = runBlocking { client.query(query).execute() }.dataAssertNoErrors
                assertEquals(data, query.parseJsonResponse("""{"data": ${query.adapter().toJsonString(data)}}""").data)
                data.pages!!.page!!.onMatchDetailPageDto!!
            }
            val played = page("/de/spiele/m-1001")
            assertEquals("m-1001" to MatchState.Played, played.matchMetadata!!.matchDto.let { it.matchId to it.matchState })
            assertEquals("vid-7781", played.videoMetadata?.videoMetadataDto?.id)
            // The page body is a single tab element whose tabs are unwrapped here.
            val tabs = played.contentElements!!.single()!!.onTabContentElementDto!!.elements!!.map { it!! }
            assertEquals(listOf("Bericht", "Highlights"), tabs.map { it.title })
            // Destructuring needs at least two elements in the report tab: the text and the latest
            // news.
            val (report, news) = tabs[0].contentElements!!.map { it!! }
            assertEquals(LinkType.INTERNAL, report.onTextContentElementDto!!.textContentElementDto.primaryCtaLink?.ctaButton?.linkType)
            val latest = news.onLatestNewsContentElementDto!!.latestNewsContentElementDto
            assertEquals("Mehr zum Spiel" to "Profis", latest.headline to latest.news!!.first().category?.title)
            val (video, gallery) = tabs[1].contentElements!!.map { it!! }
            assertEquals(VideoType.VOD, video.onSingleVideoElementDto!!.singleVideoElementDto.videoType)
            assertTrue(gallery.onImageGalleryContentElementDto!!.imageGalleryContentElementDto.images!!.isNotEmpty())

            val live = page("/de/spiele/m-1002")
            assertEquals(MatchState.Live, live.matchMetadata!!.matchDto.matchState)
            // The live page has a preview tab and a live tab.
            val (preview, liveTab) = live.contentElements!!.single()!!.onTabContentElementDto!!.elements!!.map { it!! }
            assertEquals("Bilanz", preview.contentElements!!.first()!!.onAccordionContentElementDto!!.accordionContentElementDto.elements!!.first()!!.title)
            assertEquals(listOf("live-m-1002", "gallery-m-1002"), liveTab.contentElements!!.take(2).map {
                it!!.onTextContentElementDto?.textContentElementDto?.id ?: it.onImageGalleryContentElementDto?.imageGalleryContentElementDto?.id
            })
            // An unknown match URL gives null pages and no GraphQL errors.
            assertNull(runBlocking { client.query(GetMatchDetailQuery("/de/spiele/m-9999")).execute() }.dataAssertNoErrors.pages)
        } finally {
            System.clearProperty("welbetra.contentServerUrl")
            server.close()
        }
    }

    @Test
    fun anElementOfAnotherKindKeepsOnlyItsTypenameAndNewsDataWritesWhatItReads() {
        val news = GetNewsQuery(0, Optional.Absent, false, 10)
        // Three elements: a news teaser, an element of a type the query has no fragment for, and
        // null.
        val response = """{"data": {"startpage": {"contentData": {"totalPages": 1, "contentElements": [
            {"__typename": "NewsArticleTeaserContentElementDto", "id": "n-1", "title": "Sieg", "publishDate": null,
             "category": {"title": "Profis"}, "image": {"__typename": "ImageDto", "url": "https://cdn.example/n-1.jpg"},
             "subtitle": null, "fullUrl": "/de/news/n-1", "isTopNews": false},
            {"__typename": "MatchTicketContentElementDto", "id": "t-1"}, null]}}}}"""
        val data = news.parseJsonResponse(response).data as NewsQueryData
        val (teaser, other, missing) = data.startpage!!.contentData!!.contentElements
        assertEquals("Profis", teaser?.onNewsArticleTeaserContentElementDto?.newsArticleTeaserContentElementDto?.category?.title)
        // The unknown element keeps only its typename, and all four fragment fields stay null.
        assertEquals(ContentElement("MatchTicketContentElementDto", null, null, null, null), other)
        assertNull(missing)
        // The round trip must also preserve the unknown element and the null entry.
        assertEquals(data, news.parseJsonResponse("""{"data": ${news.adapter().toJsonString(data)}}""").data)
    }
}
