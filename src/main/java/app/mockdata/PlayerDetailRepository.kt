/*
 * Builds a TeamPlayerDetail from a PlayerPage: player metadata, a card image and a list of
 * converted content elements. loadPlayerDetail converts the metadata fields inline and hands each
 * content element to mapContentElement, which picks a converter by which sub-element is present.
 * Single match plan elements suspend on solvoLinRepository until an open connection delivers
 * GameWeek data. A failure in one content element is logged and that element is dropped, while a
 * missing first or last name aborts the whole load.
 */
package app.mockdata

import app.club.model.GameWeek
import app.connection.ConnectionOpen
import app.club.model.StaffRole
import app.apollo.ApolloClientHolder
import app.page.ContentElement
import app.schema.StaffRole as StaffRoleType
import app.page.PlayerPage
import app.teamplayer.Age
import app.teamplayer.CountryCode
import app.teamplayer.DateOfBirth
import app.teamplayer.Height
import app.teamplayer.JoinedClubDate
import app.teamplayer.TeamPlayerDetail
import app.teamplayer.TeamPlayerMetadata
import app.teamplayer.TeamPlayerProfile
import app.teamplayer.Weight
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import identity.ContentElement as Identifiable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.repository.LiveTickerRepository as SolvoLinRepository
import logging.StringBuilderHelper
import mapping.toPlayerRole

/**
 * Holds no state of its own between calls, and only mapContentElement uses solvoLinRepository.
 */
class PlayerDetailRepository(
    val teamsPlayerDetailDataSource: ApolloClientHolder,
    private val solvoLinRepository: SolvoLinRepository,
) {

    /**
     * Suspends whenever a content element is a single match plan, so the caller waits for every
     * such game week before getting a result.
     */
    suspend fun loadPlayerDetail(playerPage: PlayerPage): TeamPlayerDetail {
        val teamPlayerDetail = TeamPlayerDetail(
            playerMetaData = playerPage.playerMetadata?.let {
                // A null first or last name throws IllegalStateException straight out of
                // loadPlayerDetail, because only content elements are wrapped in runCatching.
                // listOfNotNull below leaves out each profile value that is absent, empty, or for
                // height and weight not above zero. For example, height 0 gives no Height entry.
                // Age has no such check, so an age of 0 is kept.
                TeamPlayerMetadata(
                    firstName = it.firstName ?: error("Player firstName is null"),
                    lastName = it.lastName ?: error("Player lastName is null"),
                    number = it.jerseyNumber,
                    playingPosition = it.position?.toPlayerRole(),
                    kit = MockData.kit,
                    profile = TeamPlayerProfile(
                        profileElements = listOfNotNull(
                            it.countryCode?.takeIf(String::isNotEmpty)?.let(::CountryCode),
                            it.height?.toInt()?.takeIf { it > 0 }?.let(::Height),
                            it.weight?.toInt()?.takeIf { it > 0 }?.let(::Weight),
                            it.dateOfBirth?.takeIf(String::isNotEmpty)?.let(::DateOfBirth),
                            it.age?.toInt()?.let(::Age),
                            it.memberSince?.takeIf(String::isNotEmpty)?.let(::JoinedClubDate)
                        )
                    ),
                    staffRole = when (it.staffRole) {
                        StaffRoleType.COACH_FEMALE -> StaffRole.CoachFemale
                        StaffRoleType.COACH_MALE -> StaffRole.CoachMale
                        StaffRoleType.CO_COACH -> StaffRole.CoCoach
                        StaffRoleType.ASSISTANT_COACH_FEMALE -> StaffRole.AssistantCoachFemale
                        StaffRoleType.ASSISTANT_COACH_MALE -> StaffRole.AssistantCoachMale
                        StaffRoleType.GOALKEEPER_COACH_FEMALE -> StaffRole.GoalkeeperCoachFemale
                        StaffRoleType.GOALKEEPER_COACH_MALE -> StaffRole.GoalkeeperCoachMale
                        StaffRoleType.ATHLETIC_COACH_FEMALE -> StaffRole.AthleticCoachFemale
                        StaffRoleType.ATHLETIC_COACH_MALE -> StaffRole.AthleticCoachMale
                        StaffRoleType.MENTAL_PERFORMANCE_TRAINER_FEMALE -> StaffRole.MentalPerformanceTrainerFemale
                        StaffRoleType.MENTAL_PERFORMANCE_TRAINER_MALE -> StaffRole.MentalPerformanceTrainerMale
                        StaffRoleType.TEAM_MANAGER_FEMALE -> StaffRole.TeamManagerFemale
                        StaffRoleType.TEAM_MANAGER_MALE -> StaffRole.TeamManagerMale
                        StaffRoleType.PHYSIOTHERAPIST_FEMALE -> StaffRole.PhysiotherapistFemale
                        StaffRoleType.PHYSIOTHERAPIST_MALE -> StaffRole.PhysiotherapistMale
                        // UNKNOWN__ is the value Apollo gives for a schema enum entry the client
                        // does not know, so unknown roles and a missing role both yield no staff
                        // role.
                        StaffRoleType.UNKNOWN__, null -> null
                    }
                )
            },
            cardImage = playerPage.image?.imageDto?.let { d_2.w(it) },
            contentElements = playerPage.contentElements?.filterNotNull()?.mapNotNull { contentElement ->
                runCatching { contentElement.mapContentElement() }
                    .onFailure {
                        // runCatching also catches CancellationException, so it is rethrown here;
                        // otherwise a cancelled coroutine would be logged and carry on as if one
                        // element had failed.
                        if (it is CancellationException) throw it
                        // simpleName is nullable, hence orEmpty when passing the tag to the
                        // logger.
                        val tag = PlayerDetailRepository::class.simpleName
                        StringBuilderHelper.log("Failed to map contentElement due to ", it.message, tag.orEmpty())
                    }.getOrNull()
            } ?: emptyList(),
        )
        return teamPlayerDetail
    }

    /**
     * Branches are tested in order and the first present sub-element wins. For example, an element
     * with both an accordion and a text part is converted as an accordion. A null result makes
     * mapNotNull drop the element. The final else throws, which the caller's runCatching logs
     * before dropping the element.
     */
    private suspend fun ContentElement.mapContentElement(): Identifiable? = when {
        latestNews?.latestNewsContentElement != null -> null // c_2More.g0 is not built: the adapter never fills this kind
        videoPlaylist?.videoPlaylistElement != null -> videoPlaylist?.videoPlaylistElement?.let { c_2.n0(it) }
        accordion?.accordionContentElement != null -> accordion?.accordionContentElement?.let { c_2.d0(it) }
        playerList?.playerListContentElement != null -> null // c_2More.l0, as g0
        singleVideo?.singleVideoElement != null -> singleVideo?.singleVideoElement?.let { c_2.k0(it) }
        imageGallery?.imageGalleryContentElement != null -> imageGallery?.imageGalleryContentElement?.let { c_2.f0(it) }
        biography?.biographyContentElement != null -> biography?.biographyContentElement?.let { c_2.c0(it) }
        voices?.voicesContentElement != null -> voices?.voicesContentElement?.let { c_2.o0(it) }
        merchCategories?.merchContentElement != null -> null // c_2More.i0, as g0
        text?.textContentElement != null -> this.text?.textContentElement?.let { c_2.m0(it) }
        // A game week without a matchId yields null, so the element is dropped without waiting.
        // Otherwise first suspends until a matching state arrives, and it throws
        // NoSuchElementException if the flow ends before one does.
        singleMatchplan != null && singleMatchplan?.gameWeek != null -> singleMatchplan
            ?.gameWeek
            ?.let { gameWeek ->
                gameWeek.matchId?.let { matchId ->
                    // Waits for the first open connection that carries game week data
                    solvoLinRepository
                        .loadGameWeek(matchId)
                        .first { connectionState ->
                            connectionState is ConnectionOpen && connectionState.data is GameWeek
                        }
                        ?.let { connectionState ->
                            val gameWeekData = (connectionState as ConnectionOpen).data as GameWeek
                            // Reads the game week from the element again and passes it together
                            // with the loaded GameWeek data.
                            this.singleMatchplan?.gameWeek?.let {
                                c_2.e0(it, gameWeekData)
                            }
                        }
                }
            }
        else -> error("Unknown ContentElementType=$this")
    }
}
