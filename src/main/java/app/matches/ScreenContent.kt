/*
 * A single composable class whose four untyped fields, and both invoke arguments, are cast
 * according to kind. For kind 0, items is a list of groups, listState is a b0_2 and slot is a
 * shape. For any other kind, items is Variables, listState is a RouteProvider and slot is a
 * composable. Pairing a kind with the wrong values fails with a ClassCastException during
 * composition, not at construction.
 */
package app.matches

import L.d_2
import R.A_2
import R.L_2
import T.b0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.model.Variables
import app.club.model.RblGroup
import app.match2.Specific
import app.route.RouteProvider
import app.matches.TeamChip
import app.team.TeamNavigation
import app.theme.LocalRblColors
import m0.t_2
import o3.B_2

// kind 0 renders one team chip of the row, any other kind renders a navigation destination
class ScreenContent(
    private val items: Any?,
    private val listState: Any?,
    private val onSelect: Any?,
    private val slot: Any?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // In this branch b carries the chip's index and a is ignored.
                val index = b as Int
                val rbl = (items as List<*>)[index] as Specific<RblGroup>
                val lazyState = listState as b0_2
                // A chip counts as selected when its index equals l() on the state; for example,
                // index 2 is highlighted when l() returns 2.
                val selected = index == lazyState.l()
                val select = onSelect as (Any?) -> Unit
                // Keyed on all four inputs, so the click callback stays the same object between
                // recompositions until one of them changes.
                val onClick = remember(lazyState, index, select, rbl) { ClickCallbackImpl(index, select, rbl, lazyState) }
                // The two calls differ only in styling: the selected chip uses accent strong on
                // brand light with 1 dp elevation, and the other uses t_2.e with neutral surface
                // content and L_2.a() called without arguments.
                if (selected) TeamChip(
                    containerShape = slot as d_2,
                    containerColor = LocalRblColors.current.accent.strong,
                    contentColor = LocalRblColors.current.brand.light,
                    elevation = L_2.a(1.dp),
                    teamName = rbl.data.name,
                    modifier = null,
                    onClick = onClick
                )
                else TeamChip(
                    containerShape = slot as d_2,
                    containerColor = t_2.e,
                    contentColor = LocalRblColors.current.neutral.surface.content,
                    elevation = L_2.a(),
                    teamName = rbl.data.name,
                    modifier = null,
                    onClick = onClick
                )
            }

            else -> {
                val scope = a as AnimatedContentScope
                val navBackStackEntry = b as NavBackStackEntry
                val route = listState as RouteProvider
                val baseRoute = route.baseRoute()
                // The base route selects an entry of Variables.routes, which goes to A_2.r before
                // TeamNavigation is composed.
                A_2.r((items as Variables).routes[baseRoute])
                TeamNavigation(
                    scope,
                    route,
                    onSelect as B_2,
                    navBackStackEntry,
                    slot as @Composable (Any?) -> Unit
                )
            }
        }
    }
}
