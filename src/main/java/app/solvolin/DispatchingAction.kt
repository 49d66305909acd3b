/*
 * Bundles many small, unrelated actions into one zero-argument function object. The constructor
 * fixes a target, an integer kind and an argument, and each call of invoke switches on kind and
 * casts target and argument to the types that branch expects. Depending on the branch, it forwards
 * a value to a callback, writes a Compose state, or returns a newly built result such as a match
 * flow, an error result, a name map or a paging source. The class keeps no state of its own
 * between calls, and a target or argument of the wrong type fails with a ClassCastException at
 * that branch's first cast.
 */
package app.solvolin

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.category.NewsCategory
import app.category.NewsSponsor
import app.consent.ConsentUseCase
import app.consent.ShowConsentBannerBlock
import app.club.model.LinkType
import app.content.state.MatchPlanViewModel
import app.content2.TabDefinition
import app.error.UnexpectedValueException
import app.flow.ops.ScopedFlow
import app.lifecycle.ActivityCallbacks
import app.flow.collect.SolvoLinMatchProvider
import app.pelnerio.PlayEvent
import app.media.MediaEntry
import app.news.LoadingState
import app.news.ReadyState
import app.news2.LoadNewsPageContinuation
import app.news2.NewsPagingSource
import app.news2.NewsRepository
import app.news.teaser.ProgressBarStatus
import app.onboarding.OnboardingRepositoryHolder
import app.onboarding.data.SkipOnboardingBlock
import app.profile.ProfileAction
import app.result.ConnectionClosed
import app.result.ConnectionInit
import app.result.ErrorInfo
import app.result.ResultMappingBlock
import app.result.source.ErrorResult
import app.search.ConsentResultBlock
import app.search.OnboardingResultBlock
import app.search.SearchViewModel
import app.standings2.StandingsTableTabInfo
import app.tabs.TabInfo
import app.tabs.TabSelected
import app.teamplayer.TeamPlayerKit
import app.util.ContextHelpers
import identity.SingleVideo
import identity.TeamMates
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import launcher.LauncherEvent
import launcher.MainViewModel
import match.detail2.DetailContent
import match.detail2.DismissEvent
import match.detail2.Idle
import match.detail2.MatchDetailState
import match.detail2.MatchDetailViewModel
import menu.MenuEntry

/**
 * Runs one of several actions, selected by [kind], on [target] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingAction(
  val target: Any,
  val kind: Int,
  val argument: Any
) : () -> Any? {
  /**
   * Each call re-reads the three constructor values, so one instance can run its branch
   * repeatedly; any kind not matched below, including negative ones, falls to the final team-mate
   * link branch.
   */
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val context = target as Context
        val onReleasePlayerVideoView = argument as () -> Unit
        // The release callback runs only when isPlayerRetained returns false for this context, so
        // a retained player keeps its video view.
        if (!ContextHelpers.isPlayerRetained(context)) onReleasePlayerVideoView()
        return Unit
      }
      1 -> {
        val getSolvoLinMatchUseCase = target as SolvoLinMatchProvider
        val viewModel = argument as app.pelnerio.SolvoLinViewModel
        // The match id is read from the view model at call time, not at construction, and the
        // branch returns whatever loadMatch yields.
        return getSolvoLinMatchUseCase.loadMatch(viewModel.matchId)
      }
      2 -> {
        val onTabSelected = target as (Any?) -> Unit
        val tab = argument as TabInfo
        // The tab is wrapped in a TabSelected event before reaching the callback, unlike kinds 6
        // and 11, which pass their tab objects unwrapped.
        onTabSelected(TabSelected(tab))
        return Unit
      }
      3 -> {
        val onEvent = target as (Any?) -> Unit
        val mediaItem = argument as MediaEntry
        onEvent(PlayEvent(mediaItem))
        return Unit
      }
      4 -> {
        val onClick = target as (Any?, Any?) -> Unit
        val teamPlayerKit = argument as TeamPlayerKit
        val linkType = LinkType.EXTERNAL
        // The store link is always reported as EXTERNAL, whereas the final branch chooses between
        // INTERNAL and EXTERNAL from the link source.
        onClick(teamPlayerKit.storeLinkUrl, linkType)
        return Unit
      }
      5 -> {
        (target as Application).unregisterActivityLifecycleCallbacks(argument as ActivityCallbacks)
        return Unit
      }
      6 -> {
        val onTabSelected = target as (Any?) -> Unit
        val tab = argument as TabDefinition
        onTabSelected(tab)
        return Unit
      }
      7 -> {
        val viewModel = target as MatchPlanViewModel
        val getSolvoLinMatchUseCase = argument as SolvoLinMatchProvider
        val matchId = viewModel.pendingKey
        // Without a pending key no load is attempted and an ErrorResult wrapping ConnectionClosed
        // with the message "No matchId found" is returned, so callers get a result in both cases.
        return if (matchId != null) {
          getSolvoLinMatchUseCase.loadMatch(matchId)
        } else {
          ErrorResult(2, ConnectionClosed(ErrorInfo("No matchId found")))
        }
      }
      8 -> {
        val viewModel = target as MatchDetailViewModel
        val getSolvoLinMatchUseCase = argument as SolvoLinMatchProvider
        val matchId = viewModel.matchArgs.id
        // Unlike kinds 7 and 21, a missing id yields an empty flow, so a collector completes
        // without receiving any value instead of getting an error.
        return if (matchId != null) getSolvoLinMatchUseCase.loadMatch(matchId) else emptyFlow<Nothing>()
      }
      9 -> {
        val stateDelegate = argument as State<*>
        // The dismiss event is sent only when the current detail state is not equal to Idle, so an
        // Idle state never dismisses.
        if (stateDelegate.value as MatchDetailState != Idle) {
          (target as MatchDetailViewModel).onEvent(DismissEvent)
        }
        return Unit
      }
      10 -> {
        val state = target as DetailContent
        val showSolvoLinModalBottomSheet = argument as MutableState<Any?>
        // The sheet state takes whatever solvoLin value the match detail currently holds, and
        // writing a MutableState makes its readers recompose.
        showSolvoLinModalBottomSheet.value = state.matchDetail.solvoLin.value
        return Unit
      }
      11 -> {
        val onTabSelected = target as (Any?) -> Unit
        val tab = argument as StandingsTableTabInfo
        onTabSelected(tab)
        return Unit
      }
      12 -> {
        // Builds a map from alternative names to element indexes for the descriptor in target:
        // aliases from one JsonNames annotation per element, plus the lowercased element name when
        // lowercasing applies; the LinkedHashMap keeps names in the order they are met.
        val namesMap = LinkedHashMap<String, Int>()
        val json = argument as Json
        val decodeEnumsCaseInsensitive = json.configuration.decodeEnumsCaseInsensitive
        val descriptor = target as SerialDescriptor
        // Lowercasing applies only when the Json instance decodes enums case-insensitively and the
        // descriptor is an enum; otherwise all names stay exactly as written.
        val lowercaseNames = decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
        ie.n_2.i(descriptor, json)
        val elementsCount = descriptor.elementsCount
        for (index in 0 until elementsCount) {
          // singleOrNull gives null both when an element has no JsonNames annotation and when it
          // has more than one, so such elements add no aliases.
          val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
          var elementName: String? = null
          if (jsonNames != null) {
            for (alias in jsonNames.names) {
              val name = if (lowercaseNames) alias.lowercase() else alias
              ie.n_2.b(namesMap, descriptor, name, index)
            }
          }
          // The element's own name is added only when lowercasing; otherwise elementName stays
          // null and only aliases go in. Example: enum element Home with JsonNames("host") under
          // case-insensitive decoding adds "host" and then "home", both mapped to 0.
          if (lowercaseNames) {
            elementName = descriptor.getElementName(index).lowercase()
          }
          if (elementName != null) {
            ie.n_2.b(namesMap, descriptor, elementName, index)
          }
        }
        // When nothing was added, the shared emptyMap() is returned instead of the empty
        // LinkedHashMap.
        return if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
      }
      13 -> {
        val matchState = target as ReadyState
        val onMatchClicked = argument as (Any?, Any?) -> Unit
        // The ReadyState target is cast to LoadingState to reach its match; the click fires only
        // when the match has a detail URL, which is passed together with the season label.
        val match = (matchState as LoadingState).match
        val matchDetailUrl = match.matchDetailUrl
        if (matchDetailUrl != null) {
          onMatchClicked(matchDetailUrl, match.seasonLabel)
        }
        return Unit
      }
      14 -> {
        val onOpenSolvoLinClicked = target as (Any?) -> Unit
        val matchState = argument as ReadyState
        // The whole match is passed rather than its URL, so this callback fires even when no
        // detail URL exists.
        onOpenSolvoLinClicked((matchState as LoadingState).match)
        return Unit
      }
      15 -> {
        val newsSponsor = target as NewsSponsor
        val onUrlClicked = argument as (Any?) -> Unit
        val url = newsSponsor.url
        // A sponsor without a URL ignores the click.
        if (url != null) {
          onUrlClicked(url)
        }
        return Unit
      }
      16 -> {
        val newsRepository = target as NewsRepository
        val invalidations = newsRepository.newsDataSource.invalidations
        // Pending invalidations are cleared in place before the new paging source is built.
        invalidations.update { pending ->
          pending.clear()
          pending
        }
        // Every call creates a new NewsPagingSource whose continuation is bound to the repository
        // and to the category given as argument.
        return NewsPagingSource(LoadNewsPageContinuation(newsRepository, argument as NewsCategory, null))
      }
      17 -> {
        val skipOnboardingUseCase = target as OnboardingRepositoryHolder
        val viewModel = argument as SearchViewModel
        val repository = skipOnboardingUseCase.repository
        // The holder's repository goes into a skip-onboarding block, which is wrapped in an
        // ErrorResult and a ScopedFlow and then passed to Wd.s together with a result block bound
        // to the search view model; the branch returns whatever Wd.s yields.
        val skipOnboarding = ErrorResult(3, SkipOnboardingBlock(repository, null))
        val mapped = ScopedFlow(skipOnboarding, 17)
        val onResult = ResultMappingBlock(OnboardingResultBlock(viewModel, null), null)
        return Wd.s(mapped, onResult, 3)
      }
      18 -> {
        val showConsentBannerUseCase = target as ConsentUseCase
        val viewModel = argument as SearchViewModel
        // Same shape as kind 17 but without the ScopedFlow wrapper: the consent block goes
        // straight to Wd.s with a result block bound to the view model.
        val showConsentBanner = ErrorResult(3, ShowConsentBannerBlock(showConsentBannerUseCase, null))
        val onResult = ResultMappingBlock(ConsentResultBlock(viewModel, null), null)
        return Wd.s(showConsentBanner, onResult, 3)
      }
      19 -> {
        val onItemClick = target as (Any?) -> Unit
        val item = argument as MenuEntry
        // Only the entry's route reaches the callback, not the entry itself.
        onItemClick(item.route)
        return Unit
      }
      20 -> {
        val liveMatchState = target as LauncherEvent
        val rememberLiveMatchState = argument as MutableState<Any?>
        // The launcher event itself becomes the remembered live match state, replacing any earlier
        // value.
        rememberLiveMatchState.value = liveMatchState
        return Unit
      }
      21 -> {
        val viewModel = target as MainViewModel
        val getSolvoLinMatchUseCase = argument as SolvoLinMatchProvider
        val matchId = viewModel.matchId
        // Without a match id the result is an ErrorResult carrying ConnectionInit, where kind 7
        // uses ConnectionClosed with a message and kind 8 an empty flow.
        return if (matchId != null) getSolvoLinMatchUseCase.loadMatch(matchId) else ErrorResult(2, ConnectionInit)
      }
      22 -> {
        val onEvent = target as (Any?) -> Unit
        val showSettingsBottomSheet = argument as MutableState<Any?>
        // The profile action is sent first, and only then is the settings sheet hidden by setting
        // its state to false.
        onEvent(ProfileAction)
        showSettingsBottomSheet.value = false
        return Unit
      }
      23 -> {
        val progressBarStatus = target as ProgressBarStatus
        val progressAnimation = argument as State<*>
        // The status ordinal picks the progress: 0 gives 0F, 2 gives 1F, and 1 follows the
        // animated value converted from any Number; any other ordinal throws. Example: ordinal 1
        // with animation value 0.4 returns 0.4F. Reordering the enum constants changes these
        // results.
        return when (progressBarStatus.ordinal) {
          0 -> 0.0F
          1 -> (progressAnimation.value as Number).toFloat()
          2 -> 1.0F
          else -> throw UnexpectedValueException(18)
        }
      }
      24 -> {
        val onVideoClicked = target as (Any?) -> Unit
        val singleVideo = argument as SingleVideo
        // Only the video's id is passed, not the SingleVideo.
        onVideoClicked(singleVideo.video.id)
        return Unit
      }
      else -> {
        val contentElementTeamMates = target as TeamMates
        val onToTeamClicked = argument as (Any?, Any?) -> Unit
        // Ordinal 0 sends the internal link as INTERNAL and ordinal 1 sends the external link as
        // EXTERNAL, each doing nothing if its link is null; any other ordinal throws, so a new
        // enum constant needs its own branch here.
        when (contentElementTeamMates.linkSource.ordinal) {
          0 -> {
            val link = contentElementTeamMates.internalLink
            if (link != null) {
              onToTeamClicked(link, LinkType.INTERNAL)
            }
          }
          1 -> {
            val link = contentElementTeamMates.externalLink
            if (link != null) {
              onToTeamClicked(link, LinkType.EXTERNAL)
            }
          }
          else -> throw UnexpectedValueException(18)
        }
        return Unit
      }
    }
  }
}
