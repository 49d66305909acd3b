package app.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.apollo.ApolloClientHolder
import app.auth3.UserTokenHolder
import app.login.data.LoginApi
import app.login.data.LoginDataSource
import app.login.data.LoginRepository
import app.profile.session.ProfileRepository
import app.profile2.ProfileAccountConfig
import com.welbetra.app.R
import app.user.token.UserTokenClearer
import profiledata.ProfileDataSource
import app.data.MatchPlanStore
import app.data.RblDataStore
import app.flow.SolmeLorFlowProvider
import app.mockdata.TeamPlayersMapper
import app.news.NewsPreferences
import app.news.data.NewsRepository
import app.news.state.NewsPreferencesHolder
import app.news2.LoadedVideoPlaylistsManager
import app.news2.NewsDataStoreHolder
import app.news2.NewsRepositoryImpl
import datasource.NewsDataSource
import storage.Storage
import app.club.model.WebSiteUrl
import app.onboarding.data.OnboardingDataStoreHolder
import app.onboarding.data.OnboardingPreferencesHolder
import app.onboarding2.OnboardingStore
import app.page.PageQueryContext
import app.player4.BrightcovePlayerManager
import app.consent.ConsentStore
import app.content.StoreContext
import app.stores.StoreRepository
import app.flow.collect.SolvoLinMatchProvider
import app.main.LiveMatchRepository
import app.mockdata.PlayerDetailRepository
import app.repository.LiveTickerRepository
import cleverpushentry.ElroNexEntryPoint
import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient
import com.brightcove.player.edge.Catalog
import com.welbetra.app.AppSettings
import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import com.welbetra.app.functionality.tracking.data.collector.TrackingHandler
import consent.OneTrustConfig
import dagger.hilt.internal.GeneratedComponent
import entrypoint.ConsentEntryPoint
import javax.inject.Provider
import app.audioplayer.MediaControllerManager
import app.solvolin.repository.LiveEventsRepository
import kotlinx.coroutines.Dispatchers
import match.detail.MatchDetailRepository
import navigation.NavigationQueue
import query.GraphQlQueryParams
import remote.MatchDetailDataSource
import trackingentry.TrackingEntryPoint
import video.catalog.VideoCatalogClient

/**
 * The app's object graph: one instance of each shared object, made on first use.
 */
class AppComponent(val application: Application) :
    GeneratedComponent, ConsentEntryPoint, ElroNexEntryPoint, TrackingEntryPoint {

    val navigationQueueProvider: Provider<NavigationQueue> = single { NavigationQueue() }

    val consentStoreProvider: Provider<ConsentStore> = single {
        ConsentStore(OneTrustConfig(), Dispatchers.Default, Dispatchers.Main.immediate)
    }

    override val deepLinkHandler: Provider<DeepLinkHandler> = single { DeepLinkHandler(navigationQueueProvider.get()) }

    /** The push handler under the name ObjectProvider's branch 11 gives it. */
    val deepLinkHandlerProvider: Provider<DeepLinkHandler> get() = deepLinkHandler

    override val trackingHandler: Provider<TrackingHandler> = single {
        TrackingHandler(application, consentStoreProvider.get())
    }

    val settingsProvider: Provider<AppSettings> = single { AppSettings(application) }

    val webSiteUrlProvider: Provider<WebSiteUrl> = single { WebSiteUrl() }

    /** The onboarding flow's state, in its own preferences DataStore. */
    val onboardingRepositoryProvider: Provider<OnboardingStore> = single {
        OnboardingStore(
            OnboardingPreferencesHolder(
                OnboardingDataStoreHolder(
                    PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("onboarding") }
                )
            )
        )
    }

    /** The one GraphQL client of the content server; every holder below hands on this one. */
    val apolloClientProvider: Provider<ApolloClient> = single {
        ApolloClient.Builder().serverUrl(settingsProvider.get().contentServerUrl).build()
    }

    val apolloClientHolderProvider: Provider<ApolloClientHolder> = single { ApolloClientHolder(apolloClientProvider.get()) }

    val okHttpClientProvider: Provider<OkHttpClient> = single { OkHttpClient() }

    val liveTickerRepositoryProvider: Provider<LiveTickerRepository> = single {
        LiveTickerRepository(apolloClientHolderProvider.get(), okHttpClientProvider.get(), settingsProvider.get().liveTickerUrl)
    }

    val liveMatchRepositoryProvider: Provider<LiveMatchRepository> = single {
        LiveMatchRepository(apolloClientHolderProvider.get(), SolvoLinMatchProvider(liveTickerRepositoryProvider.get()))
    }

    /** The news feed: GetNewsQuery and GetNewsSponsorsQuery on the one client, the category in its DataStore. */
    val newsRepositoryProvider: Provider<NewsRepository> = single {
        NewsRepositoryImpl(NewsDataSource(apolloClientHolderProvider.get()), LoadedVideoPlaylistsManager(), NewsDataStoreHolder(newsStorage))
    }

    /** The content pages' source (ContentViewModel) and the playlists loaded with them. */
    val contentFlowSourceProvider: Provider<NewsRepository> = newsRepositoryProvider

    val videoPlaylistRepositoryProvider: Provider<LoadedVideoPlaylistsManager> = single { newsRepositoryProvider.get().newsLoadedVideoPlaylistsManager }

    val newsPreferencesProvider: Provider<NewsPreferencesHolder> = single { NewsPreferencesHolder(NewsPreferences(newsStorage)) }

    private val newsStorage by lazy { Storage(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("news") }) }

    /** The club's teams with their competitions and tournament calendars. */
    val solmeLorProvider: Provider<SolmeLorFlowProvider> = single { SolmeLorFlowProvider(apolloClientHolderProvider.get()) }

    /** The match plans (MatchPlansQuery). */
    val matchPlanRepositoryProvider: Provider<MatchPlanStore> = single { MatchPlanStore(apolloClientHolderProvider.get()) }

    /** The matches tab's shared state: the match plan's request and choices. */
    val matchesRepositoryProvider: Provider<RblDataStore> = single { RblDataStore() }

    /** The one video player (the video SDK's view), shared by the screens that play videos. */
    val brightcovePlayerManagerProvider: Provider<BrightcovePlayerManager> = single { BrightcovePlayerManager() }

    /** The live ticker's audio player (ComposeCallbacks' case 4 names it matchDataStoreProvider). */
    val mediaControllerManagerProvider: Provider<MediaControllerManager> = single { MediaControllerManager(application) }

    /** The live ticker's events (ComposeCallbacks' case 4 names its holder tokenStoreProvider). */
    val liveEventsRepositoryProvider: Provider<LiveEventsRepository> = single { LiveEventsRepository(liveTickerRepositoryProvider.get()) }

    /** Videos by id from the video catalog at the setting video_catalog_url. */
    val videoCatalogClientProvider: Provider<VideoCatalogClient> = single {
        VideoCatalogClient(Catalog(settingsProvider.get().videoCatalogUrl))
    }

    /** Match detail pages (GetMatchDetailQuery) as tabs of content elements, the game week from the live ticker. */
    val matchDetailRepositoryProvider: Provider<MatchDetailRepository> = single {
        MatchDetailRepository(MatchDetailDataSource(apolloClientHolderProvider.get()), liveTickerRepositoryProvider.get())
    }

    /** The store page (GetStoreQuery) with its content elements. */
    val storeRepositoryProvider: Provider<StoreRepository> = single {
        StoreRepository(StoreContext(apolloClientProvider.get(), GraphQlQueryParams()))
    }

    /** Player pages (GetPlayerDetailQuery) as TeamPlayerDetail, the game week from the live ticker. */
    val playerDetailRepositoryProvider: Provider<PlayerDetailRepository> = single {
        PlayerDetailRepository(apolloClientHolderProvider.get(), liveTickerRepositoryProvider.get())
    }

    /** A team's squad by position (GetTeamPlayersQuery). */
    val playersMapperProvider: Provider<TeamPlayersMapper> = single {
        TeamPlayersMapper(PageQueryContext(apolloClientProvider.get(), GraphQlQueryParams()))
    }

    /** The user's tokens (the "user_token_preferences" DataStore) and the sign-in server's calls. */
    val userTokenRepositoryProvider: Provider<UserTokenClearer> = single {
        UserTokenClearer(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("user_token_preferences") })
    }

    val userTokenHolderProvider: Provider<UserTokenHolder> = single { UserTokenHolder(userTokenRepositoryProvider.get()) }

    private val loginApi by lazy { LoginApi(settingsProvider.get().loginServerUrl) }

    val loginRepositoryProvider: Provider<LoginRepository> = single { LoginRepository(LoginDataSource(loginApi)) }

    val profileRepositoryProvider: Provider<ProfileRepository> = single {
        ProfileRepository(ProfileDataSource(loginApi), userTokenRepositoryProvider.get())
    }

    /** The account pages that the profile opens. */
    val profileAccountConfigProvider: Provider<ProfileAccountConfig> = single {
        ProfileAccountConfig(application.getString(R.string.profile_edit_url), application.getString(R.string.profile_change_password_url))
    }

    private fun <T : Any> single(create: () -> T): Provider<T> {
        val instance by lazy(create)
        return Provider { instance }
    }
}
