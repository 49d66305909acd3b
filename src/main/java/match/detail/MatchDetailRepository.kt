/*
 * Turns a match detail page DTO into a MatchDetail model. The match is required, the title, image
 * and video metadata are optional, and the tabs are built by mapElements. mapElements turns each
 * nested tab entry into a MatchDetailTab, mapping its content elements one at a time through
 * mapElement. mapElement handles only the first populated variant of each element. The match plan
 * variant suspends while it loads live ticker data. A tab entry that fails is logged and dropped,
 * but cancellation still propagates.
 */
package match.detail

import android.util.Log
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.dto.toMatch
import identity.ContentElement
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.cancellation.CancellationException
import app.repository.LiveTickerRepository as SolvoLinRepository
import app.dto.toVideoMetadata as mapVideoMetadata
import app.match2.MatchDetail
import app.match2.MatchDetailTab
import app.matchdetail.ContentElement1 as ContentElementDto
import remote.MatchDetailDataSource
import app.matchdetail.MatchDetailPageDto
import app.matchdetail.ContentElement as MatchDetailTabDto
import app.connection.ConnectionOpen as Success

/**
 * solvoLinRepository is used only when a match plan element is mapped.
 */
class MatchDetailRepository(
    val matchDetailDataSource: MatchDetailDataSource,
    private val solvoLinRepository: SolvoLinRepository,
) {

    /**
     * Throws IllegalStateException when matchMetadata, its matchDto or the toMatch result is null.
     * An empty title becomes null, and null contentElements give an empty tab list.
     */
    suspend fun buildMatchDetail(matchDetailPage: MatchDetailPageDto): MatchDetail =
        MatchDetail(
            match = checkNotNull(matchDetailPage.matchMetadata?.matchDto?.let { it.toMatch() }) {
                "matchMetadata for OnMatchDetailPageDto=$matchDetailPage is null!"
            },
            title = matchDetailPage.title?.takeIf { it.isNotEmpty() },
            image = matchDetailPage.image?.imageDto?.let { d_2.w(it) },
            videoMetadata = matchDetailPage.videoMetadata?.videoMetadataDto?.mapVideoMetadata(),
            tabs = matchDetailPage.contentElements?.mapElements() ?: emptyList(),
        )

    /**
     * The branches are checked in order and the first one with a non-null nested DTO wins, so an
     * element that has both biography and text set is mapped as biography only. A null result is
     * dropped by the caller's mapNotNull.
     */
    private suspend fun ContentElementDto.mapElement(): ContentElement? = when {
        onBiographyContentElementDto?.biographyContentElementDto != null -> {
            onBiographyContentElementDto?.biographyContentElementDto?.let { c_2.c0(it) }
        }

        onTextContentElementDto?.textContentElementDto != null -> {
            onTextContentElementDto?.textContentElementDto?.let { c_2.m0(it) }
        }

        onAccordionContentElementDto?.accordionContentElementDto != null -> {
            onAccordionContentElementDto?.accordionContentElementDto?.let { c_2.d0(it) }
        }

        onPlayerListContentElementDto?.playerListContentElementDto != null -> {
            null // c_2More.l0 is not built: the query's adapter never fills this kind
        }

        onSingleVideoElementDto?.singleVideoElementDto != null -> {
            onSingleVideoElementDto?.singleVideoElementDto?.let { c_2.k0(it) }
        }

        onImageGalleryContentElementDto?.imageGalleryContentElementDto != null -> {
            onImageGalleryContentElementDto?.imageGalleryContentElementDto?.let { c_2.f0(it) }
        }

        onVoicesContentElementDto?.voicesContentElementDto != null -> {
            onVoicesContentElementDto?.voicesContentElementDto?.let { c_2.o0(it) }
        }

        onMerchCategoriesContentElementDto?.merchContentElementDto != null -> {
            null // c_2More.i0, as l0
        }

        onLatestNewsContentElementDto?.latestNewsContentElementDto != null -> {
            null // c_2More.g0, as l0
        }

        onVideoPlaylistElementDto?.videoPlaylistElementDto != null -> {
            onVideoPlaylistElementDto?.videoPlaylistElementDto?.let { c_2.n0(it) }
        }

        // This branch is chosen whenever gameWeekDto is set. If matchId is null, or the flow
        // finishes without a Success, the result is null instead of falling through to later
        // branches.
        onSingleMatchplanContentElementDto?.gameWeekDto != null -> {
            val gameWeekMainDto = onSingleMatchplanContentElementDto?.gameWeekDto

            // The match plan element is built together with the match's live ticker data.
            gameWeekMainDto?.matchId?.let { matchId ->
                solvoLinRepository
                    .loadGameWeek(matchId)
                    .firstOrNull { it is Success }
                    ?.let { result ->
                        val solvoLin = (result as Success).data
                        // firstOrNull stops collecting the flow at the first Success, so only that
                        // snapshot's data is passed in with the DTO.
                        onSingleMatchplanContentElementDto?.gameWeekDto?.let { c_2.e0(it, solvoLin) }
                    }
            }
        }

        onMatchTicketContentElementDto?.matchTicketDto != null -> {
            null // c_2More.h0, as l0
        }

        else -> null
    }

    /**
     * Null outer elements and null inner entries are skipped. Each remaining inner entry becomes
     * one tab, in order, so two tab elements with 2 and 3 entries give 5 tabs.
     */
    private suspend fun List<MatchDetailTabDto?>.mapElements(): List<MatchDetailTab> = buildList {
        this@mapElements.filterNotNull().forEach { element ->
            element.onTabContentElementDto?.elements.orEmpty().filterNotNull().forEach { scope ->
                runCatching {
                    // Both checks and all mapElement calls run before add. A missing title,
                    // missing contentElements or an exception from loading ticker data therefore
                    // drops only this tab, and the list is left untouched.
                    add(
                        MatchDetailTab(
                            title = checkNotNull(scope.title?.takeIf { it.isNotEmpty() }) {
                                "GetMatchDetailQuery.Element = ${this@mapElements} title is null!"
                            },
                            contentElements = checkNotNull(scope.contentElements) {
                                "GetMatchDetailQuery.Element = ${this@mapElements} has no contentElements!"
                            }.mapNotNull { contentElement ->
                                contentElement?.mapElement()
                            }
                        )
                    )
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    // Cancellation is rethrown above so that the coroutine still stops. Any other
                    // failure is only logged with its message.
                    Log.e(
                        MatchDetailRepository::class.simpleName,
                        "Failed to map GetMatchDetailQuery.ContentElement due to ${e.message}"
                    )
                }
            }
        }
    }
}
