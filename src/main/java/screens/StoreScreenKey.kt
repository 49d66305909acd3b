package screens

import app.di.hiltViewModel
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.store.StoreScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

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
        StoreScreen(hiltViewModel())
    }
}
