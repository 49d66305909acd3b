package app.mockdata

import app.club.model.GameWeek
import app.club.model.StaffRole
import app.page.ApolloClientHolder
import app.page.ContentElement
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
import com.bumptech.glide.c0
import com.bumptech.glide.d0
import com.bumptech.glide.e0
import com.bumptech.glide.f0
import com.bumptech.glide.g0
import com.bumptech.glide.i0
import com.bumptech.glide.k0
import com.bumptech.glide.l0
import com.bumptech.glide.m0
import com.bumptech.glide.n0
import com.bumptech.glide.o0
import com.bumptech.glide.w
import connection.ConnectionOpen
import graphql.StaffRoleType
import identity.Identifiable
import kotlinx.coroutines.flow.first
import solvolin.SolvoLinRepository
import logging.StringBuilderHelper
import mapping.toPlayerRole

class PlayerDetailRepository(
    val teamsPlayerDetailDataSource: ApolloClientHolder,
    private val solvoLinRepository: SolvoLinRepository,
) {

    /**
     * Throws if metadata is present but firstName or lastName is null. A null contentElements list
     * yields empty content, and each element that fails to map is logged and left out without
     * stopping the rest.
     */
    suspend fun loadPlayerDetail(playerPage: PlayerPage): TeamPlayerDetail {
        val teamPlayerDetail = TeamPlayerDetail(
            playerMetadata = playerPage.playerMetadata?.let {
                // Profile entries follow the listed order. Empty strings and non-positive height
                // or weight are omitted, but age is kept at any value, including zero.
                TeamPlayerMetadata(
                    firstName = it.firstName ?: error("Player firstName is null"),
                    lastName = it.lastName ?: error("Player lastName is null"),
                    jerseyNumber = it.jerseyNumber,
                    role = it.position?.toPlayerRole(),
                    kit = MockData.kit,
                    profile = TeamPlayerProfile(
                        elements = listOfNotNull(
                            it.countryCode?.takeIf(String::isNotEmpty)?.let(::CountryCode),
                            it.height?.toInt()?.takeIf { it > 0 }?.let(::Height),
                            it.weight?.toInt()?.takeIf { it > 0 }?.let(::Weight),
                            it.dateOfBirth?.takeIf(String::isNotEmpty)?.let(::DateOfBirth),
                            it.age?.toInt()?.let(::Age),
                            it.memberSince?.takeIf(String::isNotEmpty)?.let(::JoinedClubDate)
                        )
                    ),
                    staffRole = when (it.staffRole) {
                        StaffRoleType.CoachFemale -> StaffRole.CoachFemale
                        StaffRoleType.CoachMale -> StaffRole.CoachMale
                        StaffRoleType.CoCoach -> StaffRole.CoCoach
                        StaffRoleType.AssistantCoachFemale -> StaffRole.AssistantCoachFemale
                        StaffRoleType.AssistantCoachMale -> StaffRole.AssistantCoachMale
                        StaffRoleType.GoalkeeperCoachFemale -> StaffRole.GoalkeeperCoachFemale
                        StaffRoleType.GoalkeeperCoachMale -> StaffRole.GoalkeeperCoachMale
                        StaffRoleType.AthleticCoachFemale -> StaffRole.AthleticCoachFemale
                        StaffRoleType.AthleticCoachMale -> StaffRole.AthleticCoachMale
                        StaffRoleType.MentalPerformanceTrainerFemale -> StaffRole.MentalPerformanceTrainerFemale
                        StaffRoleType.MentalPerformanceTrainerMale -> StaffRole.MentalPerformanceTrainerMale
                        StaffRoleType.TeamManagerFemale -> StaffRole.TeamManagerFemale
                        StaffRoleType.TeamManagerMale -> StaffRole.TeamManagerMale
                        StaffRoleType.PhysiotherapistFemale -> StaffRole.PhysiotherapistFemale
                        StaffRoleType.PhysiotherapistMale -> StaffRole.PhysiotherapistMale
                        // UNKNOWN__ is Apollo's value for server enum values this client does not
                        // know, so unknown roles map to no staff role rather than failing.
                        StaffRoleType.UNKNOWN__, null -> null
                    }
                )
            },
            coverImage = playerPage.image?.imageDto?.w(),
            content = playerPage.contentElements?.filterNotNull()?.mapNotNull { contentElement ->
                runCatching { contentElement.mapContentElement() }
                    .onFailure {
                        // A failure here drops only this element; the remaining content still
                        // maps.
                        val tag = PlayerDetailRepository::class.simpleName
                        StringBuilderHelper.log("Failed to map contentElement due to ", it.message, tag)
                    }.getOrNull()
            } ?: emptyList(),
        )
        return teamPlayerDetail
    }

    /**
     * The first non-null element type wins, so branch order matters if a payload sets several
     * types. A null result is dropped by the caller, and an unrecognised element throws, which the
     * caller catches and logs.
     */
    private suspend fun ContentElement.mapContentElement(): Identifiable? = when {
        latestNews?.latestNewsContentElement != null -> latestNews?.latestNewsContentElement?.g0()
        videoPlaylist?.videoPlaylistElement != null -> videoPlaylist?.videoPlaylistElement?.n0()
        accordion?.accordionContentElement != null -> accordion?.accordionContentElement?.d0()
        playerList?.playerListContentElement != null -> playerList?.playerListContentElement?.l0()
        singleVideo?.singleVideoElement != null -> singleVideo?.singleVideoElement?.k0()
        imageGallery?.imageGalleryContentElement != null -> imageGallery?.imageGalleryContentElement?.f0()
        biography?.biographyContentElement != null -> biography?.biographyContentElement?.c0()
        voices?.voicesContentElement != null -> voices?.voicesContentElement?.o0()
        merchCategories?.merchContentElement != null -> merchCategories?.merchContentElement?.i0()
        text?.textContentElement != null -> this.text?.textContentElement?.m0()
        // Suspends the whole page load until the live ticker emits an open connection carrying
        // GameWeek data. A null matchId yields null, and the element is dropped. If the flow
        // completes without a match, first() throws, and the caller logs the error and skips the
        // element.
        singleMatchplan != null && singleMatchplan?.gameWeek != null -> singleMatchplan
            ?.gameWeek
            ?.let { gameWeek ->
                gameWeek.matchId?.let { matchId ->
                    // Waits for the first open connection that carries game week data
                    solvoLinRepository
                        .observe(matchId)
                        .first { connectionState ->
                            connectionState is ConnectionOpen && connectionState.data is GameWeek
                        }
                        ?.let { connectionState ->
                            val gameWeekData = (connectionState as ConnectionOpen).data as GameWeek
                            this.singleMatchplan?.gameWeek?.let {
                                it.e0(gameWeekData)
                            }
                        }
                }
            }
        else -> error("Unknown ContentElementType=$this")
    }
}
