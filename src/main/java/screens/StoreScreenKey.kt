package screens

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.runtime2.ComponentHolder
import app.store.StoreScreen
import app.stores.state.StoresViewModel
import app.usecase.RepositoryUseCase
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.welbetra.app.WelbetraApplication

/** The start screen of the store tab (see ScreenRegistry). */
object StoreScreenKey : DirectionDestinationSpec {
    override val baseRoute: String = "store_screen"
    override val route: String = baseRoute
    override val arguments = emptyList<Nothing>()
    override val style = DestinationStyle.Default
    override fun argsFrom(bundle: Bundle?) = Unit

    /** Its view model with the arguments of ObjectProvider's branch 13. */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val component = WelbetraApplication.of(LocalContext.current).component
        StoreScreen(viewModel {
            StoresViewModel(
                component.navigationQueueProvider.get(),
                RepositoryUseCase(component.storeRepositoryProvider.get()),
                ComponentHolder(component.trackingHandler.get()),
            )
        })
    }
}
