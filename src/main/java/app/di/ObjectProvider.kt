/*
 * Builds dependency-injected objects by a fixed integer id, mostly view models, taking their
 * dependencies from the app-wide component and the view-model-scoped component. Dependencies
 * reached through appComponent and through viewModelComponent.appComponent are both fetched with a
 * fresh get() at the moment of construction. The savedStateHandle is read as a field of the
 * view-model component, so every object built here for that component receives the same handle.
 * Ids 18 to 20 return factories that hold this provider, so later assisted construction can reach
 * the same two components.
 */
package app.di

import analytics.AnalyticsHolder
import app.account.AccountViewModel
import app.consent2.MediaSessionBridge
import app.consent2.MediaSessionController
import app.content.ContentUseCase
import app.content.ContentViewModel
import app.common.Holder
import app.content.state.MatchPlanViewModel
import app.selection.SelectionProvider
import app.solmelor.SolmeLorHolder
import app.state.RblDataState
import app.state.RefreshIndicator
import app.sync.SyncRequestSource
import app.content2.SyncViewModel
import app.inject.InstanceProvider
import app.solvolin.SolvoLinViewModel
import app.login.LoginViewModel
import match.detail2.MatchDetailViewModel
import app.flow.BottomNavBarAnimationHandler
import app.flow.collect.SolvoLinMatchProvider
import app.navbar.BottomNavHandler
import app.news.NewsViewModel
import app.news.state.NewsFeedSource
import app.runtime2.ComponentHolder
import app.onboarding.OnboardingRepositoryHolder
import app.permission.PermissionsViewModel
import app.player.VideoPlayerViewModel
import app.profile.ProfileLoader
import app.profile.ProfileViewModel
import app.solmelor.SolmeLorUseCase
import app.retry.RetryAction
import app.screen.ScreenController
import shorts.ShortsViewModel
import app.standings2.StandingsViewModel
import app.stores.state.StoresViewModel
import app.teamplayer.TeamPlayerDetailViewModel
import c1.ViewHolderWrapper
import app.teams2.TeamsOverviewViewModel
import app.usecase.RepositoryUseCase
import app.video.usecase.PlaylistsUseCase
import app.webview.WebViewScreenViewModel

/** Provides the object for the given provider index. */
class ObjectProvider(
    @JvmField val appComponent: AppComponent,
    @JvmField val viewModelComponent: ViewModelComponentImpl,
    @JvmField val id: Int,
) : InstanceProvider<Any> {

    /**
     * Builds a new object on every call, from a fresh get() on each provider; the id picks which
     * type. Ids 0 to 17 are view models, 18 to 20 are factories, 21 is a view model, and any other id throws an
     * AssertionError carrying the id.
     */
    override fun get(): Any {
        // The id is set once in the constructor, so a given ObjectProvider instance always builds
        // the same kind of object. Whether repeated get() calls on a dependency provider give one
        // shared instance or new ones is up to that provider.
        return when (id) {
            // Needs only the navigation queue and the component's saved state.
            0 -> ScreenController(
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.savedStateHandle,
            )
            // The sign-in address comes from the settings' loginServerUrl. trimEnd('/') strips
            // every trailing slash before "/signin" is added, so "host/auth//" and "host/auth"
            // both become "host/auth/signin", never a doubled slash.
            1 -> LoginViewModel(
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.appComponent.loginRepositoryProvider.get(),
                viewModelComponent.appComponent.userTokenRepositoryProvider.get(),
                appComponent.settingsProvider.get().loginServerUrl.trimEnd('/') + "/signin",
            )
            // Both use cases wrap a repository fetched through the view-model component's app
            // component. The extra integer is passed on unchanged. Screen events come from a
            // static helper on ViewModelComponentImpl that is given this provider's component.
            2 -> ContentViewModel(
                ContentUseCase(viewModelComponent.appComponent.contentFlowSourceProvider.get(), 0),
                PlaylistsUseCase(viewModelComponent.appComponent.videoPlaylistRepositoryProvider.get(), 1),
                ViewModelComponentImpl.screenEvents(viewModelComponent),
            )
            // Two separate RepositoryUseCase wrappers are built, one over the match detail
            // repository and one over the video catalog client. The player manager and the catalog
            // wrapper repeat the pairing used for ids 10 and 16.
            3 -> MatchDetailViewModel(
                viewModelComponent.savedStateHandle,
                RepositoryUseCase(viewModelComponent.appComponent.matchDetailRepositoryProvider.get()),
                appComponent.brightcovePlayerManagerProvider.get(),
                RepositoryUseCase(viewModelComponent.appComponent.videoCatalogClientProvider.get()),
                ViewModelComponentImpl.screenEvents(viewModelComponent),
                appComponent.navigationQueueProvider.get(),
                ViewModelComponentImpl.appUseCase(viewModelComponent),
            )
            // matchesRepositoryProvider.get() is called once for each wrapper. Whether the four
            // wrappers share one repository depends on that provider, not on this code.
            // MatchPlanViewModel takes the match plans, then the matches tab's store in the roles
            // it plays (refresh state, request source, selection, holder, refresh indicator).
            4 -> MatchPlanViewModel(
                Holder(appComponent.matchPlanRepositoryProvider.get()),
                RblDataState(appComponent.matchesRepositoryProvider.get()),
                SolmeLorHolder(appComponent.solmeLorProvider.get(), 1),
                SyncRequestSource(appComponent.matchesRepositoryProvider.get()),
                SelectionProvider(appComponent.matchesRepositoryProvider.get()),
                Holder(appComponent.matchesRepositoryProvider.get()),
                RefreshIndicator(appComponent.matchesRepositoryProvider.get()),
                appComponent.navigationQueueProvider.get(),
                ComponentHolder(appComponent.trackingHandler.get()),
            )
            // Each media-session wrapper gets its own get() of the matches repository, so they
            // share one repository only if that provider returns a shared instance.
            5 -> SyncViewModel(
                MediaSessionController(viewModelComponent.appComponent.matchesRepositoryProvider.get()),
                MediaSessionBridge(viewModelComponent.appComponent.matchesRepositoryProvider.get()),
                appComponent.navigationQueueProvider.get(),
            )
            // NewsViewModel takes the news repository (twice), the news preferences (twice), the
            // feed source, the refresh flag holder, the live match provider, the queue and the
            // tracker, in that order.
            6 -> NewsViewModel(
                appComponent.newsRepositoryProvider.get(),
                appComponent.newsPreferencesProvider.get(),
                appComponent.newsPreferencesProvider.get(),
                NewsFeedSource(appComponent.newsRepositoryProvider.get()),
                appComponent.newsRepositoryProvider.get(),
                BottomNavHandler(BottomNavBarAnimationHandler()),
                SolvoLinMatchProvider(appComponent.liveTickerRepositoryProvider.get()),
                appComponent.navigationQueueProvider.get(),
                ComponentHolder(appComponent.trackingHandler.get()),
            )
            // The consent store is wrapped in an AnalyticsHolder. Tracking goes through a
            // ComponentHolder around the tracking handler, as for ids 4 and 6.
            7 -> ProfileViewModel(
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.appComponent.profileRepositoryProvider.get(),
                appComponent.userTokenHolderProvider.get(),
                AnalyticsHolder(viewModelComponent.appComponent.consentStoreProvider.get()),
                appComponent.profileAccountConfigProvider.get(),
                ComponentHolder(appComponent.trackingHandler.get()),
            )
            // The only dependency is a ProfileLoader that pairs the user token repository with the
            // profile repository. No navigation queue is passed.
            8 -> AccountViewModel(
                ProfileLoader(
                    viewModelComponent.appComponent.userTokenRepositoryProvider.get(),
                    viewModelComponent.appComponent.profileRepositoryProvider.get(),
                ),
            )
            // Same two arguments as ids 0 and 17, in the order queue then saved state.
            9 -> ShortsViewModel(
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.savedStateHandle,
            )
            // Reuses the player manager and video catalog wrapper of id 16, and adds navigation
            // and the saved state.
            10 -> VideoPlayerViewModel(
                appComponent.brightcovePlayerManagerProvider.get(),
                RepositoryUseCase(viewModelComponent.appComponent.videoCatalogClientProvider.get()),
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.savedStateHandle,
            )
            // The website URL comes from its own provider. Deep-link handling reaches the view
            // model only inside a RetryAction.
            11 -> PermissionsViewModel(
                appComponent.navigationQueueProvider.get(),
                appComponent.webSiteUrlProvider.get(),
                OnboardingRepositoryHolder(viewModelComponent.appComponent.onboardingRepositoryProvider.get(), 0),
                RetryAction(viewModelComponent.appComponent.deepLinkHandlerProvider.get()),
            )
            // The table names FilterViewModel here with the standings' arguments (the a0_2 standings
            // source of StandingsViewModel alone, the groups holder, the tracking); FilterViewModel
            // takes the screen's groups and comes from factory 20. a0_2 is library code: null.
            12 -> StandingsViewModel(
                ViewHolderWrapper(appComponent.apolloClientHolderProvider.get(), ViewModelComponentImpl.appUseCase(viewModelComponent)),
                null,
                SolmeLorHolder(viewModelComponent.appComponent.solmeLorProvider.get(), 1),
                ViewHolderWrapper(appComponent.apolloClientHolderProvider.get(), ViewModelComponentImpl.appUseCase(viewModelComponent)),
            )
            // The store repository is wrapped in a RepositoryUseCase. The shared app use case
            // comes from the same static helper as ids 3, 12 and 21.
            13 -> StoresViewModel(
                appComponent.navigationQueueProvider.get(),
                RepositoryUseCase(viewModelComponent.appComponent.storeRepositoryProvider.get()),
                ViewModelComponentImpl.appUseCase(viewModelComponent),
            )
            // Here the solmeLor source is wrapped in a SolmeLorUseCase with 0, whereas ids 4 and
            // 12 wrap it in a SolmeLorHolder with 1.
            15 -> TeamsOverviewViewModel(
                SolmeLorUseCase(viewModelComponent.appComponent.solmeLorProvider.get(), 0),
                ViewModelComponentImpl.appUseCase(viewModelComponent),
            )
            // Needs only the player manager and a video catalog wrapper, with no navigation or
            // saved state.
            16 -> SolvoLinViewModel(
                appComponent.brightcovePlayerManagerProvider.get(),
                RepositoryUseCase(viewModelComponent.appComponent.videoCatalogClientProvider.get()),
            )
            // Same queue and saved-state pair as id 0.
            17 -> WebViewScreenViewModel(
                appComponent.navigationQueueProvider.get(),
                viewModelComponent.savedStateHandle,
            )
            // Each factory is given this provider itself, not a copy of its components. A new
            // factory is built on every get().
            18 -> ViewModelAssistedFactory(this)
            // Gets the same provider reference as the factory for id 18.
            19 -> ScreenAssistedFactory(this)
            // Gets the same provider reference as the factories for ids 18 and 19.
            20 -> ContentAssistedFactory(this)
            // The team-player detail's view model, which the table of the first commit lacks.
            21 -> TeamPlayerDetailViewModel(
                viewModelComponent.savedStateHandle,
                appComponent.playerDetailRepositoryProvider.get(),
                appComponent.navigationQueueProvider.get(),
                ViewModelComponentImpl.appUseCase(viewModelComponent),
            )
            else -> throw AssertionError(id)
        }
    }
}
