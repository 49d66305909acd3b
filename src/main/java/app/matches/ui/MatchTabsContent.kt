/*
 * Stores every argument of a renderHeroSection call so the call can be replayed as a (Composer,
 * Int) lambda. invoke forwards the stored values unchanged, adding only the composer it receives.
 * tabs is held as a list of unknown type and cast to List<CategoryItem> only at call time.
 */
package app.matches.ui

import app.category.CategoryItem
import app.news.LoadingState
import app.news.LiveMatchState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class MatchTabsContent(
    val isLive: Boolean,
    val isExpanded: Boolean,
    val selectedTab: Int,
    val tabs: List<*>,
    val matchState: LoadingState,
    val onServicesClicked: () -> Unit,
    val liveMatchState: LiveMatchState,
    val spacing: Float,
    val contentPaddingValues: PaddingValues,
    val onTabClicked: Function1<CategoryItem, Unit>,
    val onMatchClicked: Function2<Any?, Int, Unit>,
    val onOpenSolvoLinClicked: Function1<String, Unit>,
    val onMatchAnimationFinished: () -> Unit,
    val onStartMatchAnimation: () -> Unit,
    val onMatchHeightMeasured: Function1<Int, Unit>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // The Int argument is ignored, so the change flags always come from the two words captured
        // at construction. The first word gets its lowest bit set before both pass through
        // updateChangedFlags.
        @Suppress("UNCHECKED_CAST")
        renderHeroSection(
            isLive,
            isExpanded,
            selectedTab,
            tabs as List<CategoryItem>,
            matchState,
            onServicesClicked,
            liveMatchState,
            spacing,
            contentPaddingValues,
            onTabClicked,
            onMatchClicked,
            onOpenSolvoLinClicked,
            onMatchAnimationFinished,
            onStartMatchAnimation,
            onMatchHeightMeasured,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
        )
    }
}
