/*
 * Binds the app-wide graph to one view model's SavedStateHandle and maps view-model classes to
 * numeric ids that ObjectProvider builds from. Hilt's factory gets the component from Builder,
 * which must receive a handle before build. Plain view models come back as lazy providers, and
 * assisted ones as ready factories. ActivityComponentImpl reports the classes of both maps as the
 * ones Hilt may build.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.AccountViewModel
import app.content.ContentViewModel
import app.content.state.MatchPlanViewModel
import app.content2.SyncViewModel
import app.flow.collect.SolvoLinMatchProvider
import app.login.LoginViewModel
import app.news.NewsViewModel
import app.permission.PermissionsViewModel
import app.player.VideoPlayerViewModel
import app.profile.ProfileViewModel
import app.rbl.filter.FilterViewModel
import app.runtime2.ComponentHolder
import app.screen.ScreenController
import app.screens.team.TeamDetailViewModel
import app.solvolin.SolvoLinViewModel
import app.standings2.StandingsViewModel
import app.stores.state.StoresViewModel
import app.teamplayer.TeamPlayerDetailViewModel
import app.teams2.TeamsOverviewViewModel
import app.webview.WebViewScreenViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import match.detail2.MatchDetailViewModel
import shorts.ShortsViewModel

/**
 * The graph's view-model scope (Hilt's ViewModelComponent), one per view model with its
 * SavedStateHandle: it hands Hilt's view-model factory an ObjectProvider for each view model and
 * the assisted factories for those built from the screen's arguments.
 */
class ViewModelComponentImpl(
    @JvmField val appComponent: AppComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) : GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Nothing is built until Hilt calls get; each get creates a new ObjectProvider for the id, and
     * the cast throws ClassCastException if its result is not a ViewModel.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODELS.mapValues { (_, id) -> Provider { ObjectProvider(appComponent, this, id).get() as ViewModel } }

    /**
     * Unlike the map above, each call builds every assisted factory (ids 18 to 20) at once.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
        ASSISTED.mapValues { (_, id) -> ObjectProvider(appComponent, this, id).get() }

    /** Builds one ViewModelComponentImpl per view model, as Hilt's factory asks. */
    class Builder(private val appComponent: AppComponent) : ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle is called; build then fails.
         */
        private var handle: SavedStateHandle? = null

        /**
         * apply returns this builder so the calls can chain.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        /**
         * The lifecycle is ignored and the builder is returned unchanged.
         */
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * checkNotNull throws IllegalStateException if no handle was set; each build makes a new
         * component.
         */
        override fun build(): ViewModelComponent = ViewModelComponentImpl(appComponent, checkNotNull(handle))
    }

    /**
     * SolvoLinViewModel at id 16 and app.pelnerio.SolvoLinViewModel at id 18 are different classes
     * with the same simple name, so the qualified name must be kept.
     */
    companion object {
        /** Each view model's id in ObjectProvider (14 is left out: README). */
        val VIEW_MODELS: Map<Class<*>, Int> = mapOf(
            ScreenController::class.java to 0, LoginViewModel::class.java to 1, ContentViewModel::class.java to 2,
            MatchDetailViewModel::class.java to 3, MatchPlanViewModel::class.java to 4, SyncViewModel::class.java to 5,
            NewsViewModel::class.java to 6, ProfileViewModel::class.java to 7, AccountViewModel::class.java to 8,
            ShortsViewModel::class.java to 9, VideoPlayerViewModel::class.java to 10, PermissionsViewModel::class.java to 11,
            StandingsViewModel::class.java to 12, StoresViewModel::class.java to 13, TeamsOverviewViewModel::class.java to 15, SolvoLinViewModel::class.java to 16,
            WebViewScreenViewModel::class.java to 17, TeamPlayerDetailViewModel::class.java to 21,
        )

        /** The view models built from the screen's arguments, by their assisted factory's id. */
        val ASSISTED: Map<Class<*>, Int> = mapOf(
            app.pelnerio.SolvoLinViewModel::class.java to 18, TeamDetailViewModel::class.java to 19, FilterViewModel::class.java to 20,
        )

        /**
         * Each call makes a new SolvoLinMatchProvider over the app's one live ticker repository.
         */
        @JvmStatic
        fun screenEvents(component: ViewModelComponentImpl) = SolvoLinMatchProvider(component.appComponent.liveTickerRepositoryProvider.get())

        /**
         * Each call wraps the app's one tracking handler in a new ComponentHolder.
         */
        @JvmStatic
        fun appUseCase(component: ViewModelComponentImpl) = ComponentHolder(component.appComponent.trackingHandler.get())
    }
}

/** The activity's part of the graph: which view models Hilt's factory builds, and their components. */
class ActivityComponentImpl(private val appComponent: AppComponent) :
    GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /**
     * The union of both maps' classes, each mapped to true; a class listed in both would appear
     * once.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        (ViewModelComponentImpl.VIEW_MODELS.keys + ViewModelComponentImpl.ASSISTED.keys).associateWith { true }

    /**
     * A new builder per request, sharing the same app component.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelComponentImpl.Builder(appComponent)
}
