package menu

import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * One bottom bar tab: its title and icon resources and the graph it opens.
 */
data class MenuEntry(
    val titleRes: Int,
    val iconRes: Int,
    val route: NavGraphSpec,
)
