/*
 * Draws one element of a lazy list, with the variant choosing how the element at the given index
 * is cast and drawn: popular-category cards, feed cards, menu options, match rows or gallery
 * images. Each branch casts items[index] to the type it expects, so for a given variant the list
 * must hold only that type, or a ClassCastException follows. Clicks go through action objects held
 * in remember and built around the shared onClick, so recompositions with unchanged keys reuse the
 * same action instance.
 */
package app.ui.click

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.GalleryImage
import app.data.MatchSummary
import app.ui.lambdas.AppThemeTokens
import app.feed.BannerFeedItem
import app.feed.EmptyFeedItem
import app.feed.FeedItem
import app.feed.GalleryFeedItem
import app.feed.HiddenFeedItem
import app.feed.LinkFeedItem
import app.feed.MatchFeedItem
import app.feed.NewsFeedItem
import app.feed.VideoFeedItem
import app.home.category.PopularCategory
import app.home.category.PopularCategoryResources
import app.menu.MenuOption
import app.ui.banner.BannerFeedCard
import app.ui.components.ListItemSpacer
import app.ui.components.PopularCategoryCard
import app.ui.gallery.GalleryFeedCard
import app.ui.link.LinkFeedCard
import app.ui.match.MatchRow
import app.ui.media.GalleryImageItem
import app.ui.menu.MenuOptionRow
import app.ui.news.NewsFeedCard
import app.ui.selection.IndexedClickAction
import app.ui.team.MatchFeedCard
import app.ui.video.VideoFeedCard

public class LazyItemContent(
    public val variant: Int,
    public val onClick: (Any?) -> Unit,
    public val items: List<*>,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val category = items[index] as PopularCategory
                // The category's ordinal selects a fixed triple of resource ids, and any ordinal
                // above 6 throws NoWhenBranchMatchedException.
                val resources = when (category.ordinal) {
                    0 -> PopularCategoryResources(2131886778, 2131231066, 2131886779)
                    1 -> PopularCategoryResources(2131886780, 2131231068, 2131886781)
                    2 -> PopularCategoryResources(2131886770, 2131231063, 2131886771)
                    3 -> PopularCategoryResources(2131886774, 2131231065, 2131886775)
                    4 -> PopularCategoryResources(2131886772, 2131231064, 2131886773)
                    5 -> PopularCategoryResources(2131886776, 2131231067, 2131886777)
                    6 -> PopularCategoryResources(2131886768, 2131231062, 2131886769)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The query and title strings and the icon are resolved during composition, so the
                // click action carries the resolved query text rather than its resource id.
                val query = stringResource(resources.queryRes)
                val icon = painterResource(resources.iconRes)
                val title = stringResource(resources.titleRes)
                // Keyed on onClick and query, so a new action is built only when either of them
                // changes.
                val action = remember(onClick, query) { ItemClickAction(onClick, 0, query) }
                PopularCategoryCard(icon, title, action, null)
            }

            1 -> {
                val item = items[index] as FeedItem
                // animateItem is only reachable with LazyItemScope as receiver, hence with(scope);
                // it animates feed cards as they appear, leave or move.
                val modifier = with(scope) { Modifier.animateItem() }
                // Empty and hidden feed items draw nothing, yet the spacer below still follows
                // every feed item, whatever its type.
                when (item) {
                    is NewsFeedItem -> NewsFeedCard(item, modifier)
                    is VideoFeedItem -> VideoFeedCard(item, modifier)
                    is BannerFeedItem -> BannerFeedCard(modifier)
                    is GalleryFeedItem -> GalleryFeedCard(item, modifier)
                    is MatchFeedItem -> MatchFeedCard(item, modifier)
                    is EmptyFeedItem -> Unit
                    is HiddenFeedItem -> Unit
                    is LinkFeedItem -> LinkFeedCard(item, onClick, modifier)
                }
                ListItemSpacer(Modifier.height(AppThemeTokens.dimensions.current.spacing.medium))
            }

            2 -> {
                val option = items[index] as MenuOption
                // Menu options follow the same ordinal-to-resource pattern: three options are
                // supported, and any other ordinal throws.
                val textRes = when (option.ordinal) {
                    0 -> 2131886751
                    1 -> 2131886753
                    2 -> 2131886754
                    else -> throw NoWhenBranchMatchedException()
                }
                // Keyed on onClick and the option, so each menu row keeps its own action across
                // recompositions.
                val action = remember(onClick, option) { ItemClickAction(onClick, 6, option) }
                MenuOptionRow(textRes, action)
                // The divider under every option is inset 16dp at both start and end.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppThemeTokens.colors.current.neutral.secondary,
                )
            }

            3 -> {
                val match = items[index] as MatchSummary
                // This ItemClickAction takes the match first and a trailing false flag, and it is
                // rebuilt only when the match or onClick changes.
                val action = remember(match, onClick) { ItemClickAction(8, match, onClick, false) }
                MatchRow(match, null, action)
            }

            else -> {
                val image = items[index] as GalleryImage
                // Any variant other than 0 to 3 ends up here, expecting GalleryImage elements; the
                // action is keyed on the index, so it carries the position rather than the image.
                val action = remember(onClick, index) { IndexedClickAction(index, onClick) }
                GalleryImageItem(image, action)
            }
        }
    }
}
