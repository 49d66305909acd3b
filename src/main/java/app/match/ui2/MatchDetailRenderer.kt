/*
 * Wraps one of two composable calls in a single Function2 that Compose can call again with a fresh
 * composer. Each secondary constructor fixes the variant and puts its arguments into the shared
 * slots in a set order. invoke casts the slots back in that same order and forwards them together
 * with the composer, so slot order and casts must change together. The changed flags handed on
 * always have their lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.match.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.consent2.MatchVideoTabs
import app.match2.MatchDetail
import app.player3.PlayerState
import app.util2.AppHelpers

// Restart lambda shared by the player card (variant 0) and the match video tab (variant 1);
// the captured values are read according to the variant.
internal class MatchDetailRenderer private constructor(
    private val variant: Int,
    private val painterOrMatchDetail: Any?,
    private val nameOrPlayerState: Any?,
    private val jerseyNumberOrOnTabSelected: Any?,
    private val modifierOrOnLoadVideo: Any?,
    private val contentOrOnPlayVideo: Any?,
    private val contentOrOnReleaseVideoPlayer: Any?,
    private val changedOrSelectedTab: Int,
    private val defaultsOrChanged: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Variant 1: the selected tab fills the Int slot that variant 0 uses for changed flags, and
     * changed goes into the second Int slot. The callbacks fill the Any? slots in parameter order.
     */
    constructor(
        matchDetail: MatchDetail,
        brightcovePlayerState: PlayerState,
        selectedTab: Int,
        onTabSelected: (Int) -> Unit,
        onLoadVideo: (String) -> Unit,
        onPlayVideo: () -> Unit,
        onReleaseVideoPlayer: () -> Unit,
        changed: Int
    ) : this(
        1, matchDetail, brightcovePlayerState, onTabSelected, onLoadVideo, onPlayVideo, onReleaseVideoPlayer,
        selectedTab, changed
    )

    /**
     * Variant 0: both Int slots keep their literal meaning, changed first and defaults second.
     * Null modifier and content slots are passed on as null.
     */
    constructor(
        playerImagePainter: Painter,
        playerName: String,
        playerJerseyNumber: String,
        modifier: Modifier?,
        leadingContent: Function2<Composer?, Int, Unit>?,
        trailingContent: Function2<Composer?, Int, Unit>?,
        changed: Int,
        defaults: Int
    ) : this(
        0, playerImagePainter, playerName, playerJerseyNumber, modifier, leadingContent, trailingContent,
        changed, defaults
    )

    /**
     * p2 is not read. Only the composer p1 is forwarded, and the flags come from the values
     * captured at construction.
     */
    override fun invoke(p1: Composer?, p2: Int) {

        when (variant) {
            0 -> {
            // Sets the lowest bit of the captured changed flags before updateChangedFlags, so
            // 0b0110 becomes 0b0111. The defaults mask is passed on unchanged.
            AppHelpers.renderPlayerCard(
            painterOrMatchDetail as Painter, nameOrPlayerState as String, jerseyNumberOrOnTabSelected as String,
            modifierOrOnLoadVideo as Modifier?, contentOrOnPlayVideo as Function2<Composer?, Int, Unit>?,
            contentOrOnReleaseVideoPlayer as Function2<Composer?, Int, Unit>?, p1,
            updateChangedFlags(changedOrSelectedTab or 1), defaultsOrChanged
            )
            }

            else -> {
            // Any variant other than 0 lands here. The selected tab is passed as a plain argument,
            // and the second Int slot supplies the flags that get the low bit.
            MatchVideoTabs.renderVideoTab(
            painterOrMatchDetail as MatchDetail, nameOrPlayerState as PlayerState, changedOrSelectedTab,
            jerseyNumberOrOnTabSelected as (Int) -> Unit, modifierOrOnLoadVideo as (String) -> Unit,
            contentOrOnPlayVideo as () -> Unit, contentOrOnReleaseVideoPlayer as () -> Unit, p1,
            updateChangedFlags(defaultsOrChanged or 1)
            )
            }
        }
    }
}
