/*
 * Stores three untyped arguments, a changed mask and a kind. On invoke it casts the arguments to
 * the types that one of fifteen screen composables expects, then forwards them with the composer.
 * Kinds 0 through 13 each map to one composable, and every other value goes to the video player.
 * The caller must fill the slots in the order the chosen branch reads them, because a wrong type
 * surfaces only as a failed cast inside invoke.
 */
package app.ui2

import android.webkit.WebViewClient
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.club.model.Availability
import app.club.model.Price
import app.club.model.TeamPlayer
import app.ui.teamscreen.ListFactory
import app.ui.timer.VideoStateComposables
import app.view.RankingViewsKt
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import identity.ArticleImageInfo
import identity.ContentElementText
import identity.ImageGallery
import identity.LatestNews
import identity.Merch
import identity.MatchTicket
import identity.NewsArticle
import identity.SingleVideo
import identity.TextContentElement

/**
 * Holds a modifier for most kinds, but a callback for kind 10 and the video player kind.
 */
class ScreenContentLambda(val firstArg: Any, val modifierOrCallback: Any, val secondArg: Any, val changed: Int, val kind: Int): (Composer, Int) -> Unit {

    /**
     * Takes the modifier third and stores it in the middle slot. Because this parameter is typed
     * Modifier, a call whose third argument is statically a Modifier resolves here rather than to
     * the primary constructor.
     */
    constructor(firstArg: Any, secondArg: Any, modifier: Modifier, changed: Int, kind: Int) : this(firstArg, modifier, secondArg, changed, kind)

    /**
     * Every branch sets bit 0 of the captured mask through updateChangedFlags; the flags argument
     * is unused.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Kinds 1, 3, 7 and 9 pass secondArg before the modifier; the other kinds that take a
        // modifier pass it second. Kinds outside 0 to 13 reach VideoPlayer, which reads both
        // callback slots as no-argument callbacks.
        when (kind) {
            // For example, kind 0 needs a String, then a Modifier, then a WebViewClient; a
            // Modifier placed in secondArg fails the WebViewClient cast.
            0 -> OddsCard.showWebView(firstArg as String, modifierOrCallback as Modifier, secondArg as WebViewClient, composer, updateChangedFlags(changed or 1))
            1 -> ComparisonBars.drawLabel(firstArg as String, secondArg as TextStyle, modifierOrCallback as Modifier, composer, updateChangedFlags(changed or 1))
            2 -> ListFactory.TeamPlayerCard(firstArg as TeamPlayer, modifierOrCallback as Modifier, secondArg as () -> Unit, composer, updateChangedFlags(changed or 1))
            3 -> TicketShopButton(firstArg as Availability, secondArg as () -> Unit, modifierOrCallback as Modifier, composer, updateChangedFlags(changed or 1))
            4 -> SharedComposables.BiographySection(firstArg as TextContentElement, modifierOrCallback as Modifier, secondArg as () -> Unit, composer, updateChangedFlags(changed or 1))
            5 -> MatchComponents.ImageGalleryPager(firstArg as ImageGallery, modifierOrCallback as Modifier, secondArg as (Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            6 -> showLatestNews(firstArg as LatestNews, modifierOrCallback as Modifier, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            7 -> showNewsArticleRow(firstArg as NewsArticle, secondArg as () -> Unit, modifierOrCallback as Modifier, composer, updateChangedFlags(changed or 1))
            8 -> OddsCard.showMatchTicket(firstArg as MatchTicket, modifierOrCallback as Modifier, secondArg as (Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            9 -> ArticleImage(firstArg as ArticleImageInfo, secondArg as (Any?, Any?) -> Unit, modifierOrCallback as Modifier, composer, updateChangedFlags(changed or 1))
            // Here the middle slot is read as a two-argument callback, so no Modifier is passed.
            10 -> ScrollableMerch(firstArg as Merch, modifierOrCallback as (Any?, Any?) -> Unit, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            11 -> CurrencyLabel(firstArg as Price, modifierOrCallback as Modifier, secondArg as () -> Unit, composer, updateChangedFlags(changed or 1))
            12 -> RankingViewsKt.SingleVideoRow(firstArg as SingleVideo, modifierOrCallback as Modifier, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            13 -> ListFactory.TextElementSection(firstArg as ContentElementText, modifierOrCallback as Modifier, secondArg as (Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            else -> VideoStateComposables.VideoPlayer(firstArg as BrightcoveExoPlayerVideoView, modifierOrCallback as () -> Unit, secondArg as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
