/*
 * Adds the match detail items to a lazy list: one item for the header content, then one item per
 * content element of the selected tab. Tapping a player biography in an element opens its sheet by
 * setting the caller's flag.
 */
package app.matchdetail2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import android.content.Context
import app.contentelements.ContentElementItem
import match.detail2.DetailContent
import app.matchdetail.MatchDetailEvent
import app.profile2.Profile
import app.profile.ProfileActions
import app.profile.ProfileDivider
import app.profile.ProfileHeader
import app.profile.ProfileTopBar

fun LazyListScope.LazyColumnContent(
    state: DetailContent,
    onEvent: (MatchDetailEvent) -> Unit,
    context: Context,
    showSolvoLinModalBottomSheet: MutableState<Boolean>,
    showPlayerBiographyModalBottomSheet: MutableState<Boolean>
) {
    // Match detail content
    item {
        TabItemContent(state, onEvent, context, showSolvoLinModalBottomSheet)
    }

    // Content elements of the selected tab
    val contentElements = state.matchDetail.tabs.getOrNull(state.selectedTabIndex)?.contentElements.orEmpty()
    // An out-of-range selectedTabIndex, such as 3 with two tabs, gives an empty list and no rows.
    // Ids serve as item keys, and the lazy list rejects duplicate keys.
    items(contentElements, key = { it.id }) { contentElement ->
        ContentElementItem(
            contentElement,
            onEvent,
            onShowPlayerBiography = { showPlayerBiographyModalBottomSheet.value = true }
        )
    }
}
