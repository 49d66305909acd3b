package app.di

import android.app.Application
import app.connection.ConnectionClosed
import app.connection.ErrorInfo
import app.consent.ConsentStore
import app.flow.suspend.LoadingState
import app.main.LiveMatchRepository
import cleverpushentry.ElroNexEntryPoint
import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import com.welbetra.app.functionality.tracking.data.collector.TrackingHandler
import consent.OneTrustConfig
import dagger.hilt.internal.GeneratedComponent
import entrypoint.ConsentEntryPoint
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import navigation.NavigationQueue
import trackingentry.TrackingEntryPoint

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

    override val trackingHandler: Provider<TrackingHandler> = single {
        TrackingHandler(application, consentStoreProvider.get())
    }

    val liveMatchRepositoryProvider: Provider<LiveMatchRepository> = single {
        LiveMatchRepository(
            { ConnectionClosed(ErrorInfo("No content server is set")) },
            { flowOf(LoadingState) },
        )
    }

    private fun <T : Any> single(create: () -> T): Provider<T> {
        val instance by lazy(create)
        return Provider { instance }
    }
}
