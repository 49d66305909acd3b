package shorts.navigation

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import app.navigation.destination.RouteTarget
import app.shortsui.ShortsContent
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import navtype.ShortsNavTypes
import shorts.ShortsScreenArgs
import shorts.ShortsScreenNavArgs
import shorts.ShortsViewModel

/**
 * The shorts screen in the root graph: its "args" travel in the route as Base64 of their serialized
 * bytes, and reach the view model as those bytes.
 */
object ShortsNavDestination : DestinationSpec<ShortsScreenNavArgs> {
    override val baseRoute: String = "shorts_screen"
    override val route: String = "$baseRoute?args={args}"
    override val arguments = listOf(navArgument("args") {
        type = ShortsNavTypes.shortsScreenArgsNavType
        nullable = true
    })

    /** Route to the shorts screen with its videos and the one tapped. */
    fun createRoute(args: ShortsScreenArgs): Route = invoke(ShortsScreenNavArgs(args)) as ShortsTarget

    override fun invoke(navArgs: ShortsScreenNavArgs): Direction = ShortsTarget(
        "$baseRoute?args=${navArgs.args?.let { Uri.encode(ShortsNavTypes.shortsScreenArgsSerializer.toRouteString(it)) }.orEmpty()}",
    )

    override fun argsFrom(bundle: Bundle?) =
        ShortsScreenNavArgs(bundle?.let { ShortsNavTypes.shortsScreenArgsNavType[it, "args"] })

    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        ShortsScreenNavArgs(savedStateHandle.get<ByteArray>("args")?.let { ShortsNavTypes.shortsScreenArgsNavType.fromByteArray(it) })

    /** Its view model with the arguments of ObjectProvider's branch 9. */
    @Composable
    override fun DestinationScope<ShortsScreenNavArgs>.Content() {
        val vm = hiltViewModel<ShortsViewModel>()
        ShortsContent(vm.state, vm::onEvent)
    }
}

private class ShortsTarget(override val route: String) : RouteTarget(), Direction
