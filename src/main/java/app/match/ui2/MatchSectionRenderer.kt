/*
 * Stores the arguments of one of several section composables in five untyped slots and two Int
 * slots so a single Function2 class can call any of them again. invoke dispatches on variant. Each
 * branch must cast the slots back in the order its constructor filled them, which is not always
 * parameter order. Variants 1 and 2 keep the selected tab in the first Int slot, while the others
 * keep changed flags there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.match.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.livematch.LiveMatchState
import app.match2.MatchDetail
import app.matchcenter.ui.MatchUiUtils
import app.ui.common.ComposeHelper
import app.ui.content.ContentComposablesKt
import app.ui.label.LabelComposables
import app.ui.score.ScoreComposables
import app.ui2.PriceTag
import app.ui2.ScoreStyle
import app.ui2.SectionCard

// Restart lambda shared by several section composables; [variant] selects the composable
// and how the captured values are read.
internal class MatchSectionRenderer private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changedOrSelectedTab: Int,
    private val defaultsOrChanged: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Variant 2: the match detail and four callbacks fill the slots in order. The selected tab and
     * changed go into the two Int slots.
     */
    constructor(
        matchDetail: MatchDetail,
        selectedTab: Int,
        onTabSelected: (Int) -> Unit,
        onReadMatchReportClicked: (String) -> Unit,
        onMatchVideoHighlightsClicked: (String) -> Unit,
        onGoToSolvoLinClicked: () -> Unit,
        changed: Int
    ) : this(
        2, matchDetail, onTabSelected, onReadMatchReportClicked, onMatchVideoHighlightsClicked,
        onGoToSolvoLinClicked, selectedTab, changed
    )

    /**
     * Variant 1 follows the same Int slot layout as variant 2, with the live match state in the
     * second slot.
     */
    constructor(
        matchDetail: MatchDetail,
        liveMatchState: LiveMatchState,
        selectedTab: Int,
        onTabSelected: (Int) -> Unit,
        onRefreshLiveMatch: () -> Unit,
        onGoToSolvoLinClicked: () -> Unit,
        changed: Int
    ) : this(
        1, matchDetail, liveMatchState, onTabSelected, onRefreshLiveMatch, onGoToSolvoLinClicked,
        selectedTab, changed
    )

    /**
     * Variant 3: text is the last parameter but is stored in the first slot. Branch 3 therefore
     * passes first as its final argument.
     */
    constructor(
        modifier: Modifier?,
        priceTag: PriceTag?,
        textStyle: TextStyle?,
        secondaryTextStyle: TextStyle?,
        text: String?,
        changed: Int,
        defaults: Int
    ) : this(3, text, modifier, priceTag, textStyle, secondaryTextStyle, changed, defaults)

    /**
     * Variant 0 stores its five values in parameter order, with changed and defaults in the Int
     * slots.
     */
    constructor(
        text: String,
        modifier: Modifier?,
        contentModifier: Modifier?,
        style: LabelStyle?,
        painter: Painter?,
        changed: Int,
        defaults: Int
    ) : this(0, text, modifier, contentModifier, style, painter, changed, defaults)

    /**
     * The caller picks the variant. With 4, branch 4 reads the two style values as ScoreStyle and
     * TextStyle. With any value above 4, the else branch reads them as an optional String and an
     * optional click callback. Trailing text sits in the third slot and the modifier in the
     * second.
     */
    constructor(
        leadingText: String,
        trailingText: String,
        modifier: Modifier?,
        styleOrLabel: Any?,
        styleOrAction: Any?,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : this(variant, leadingText, modifier, trailingText, styleOrLabel, styleOrAction, changed, defaults)

    /**
     * p2 is ignored, and the composer p1 is forwarded to whichever composable the variant selects.
     */
    override fun invoke(p1: Composer?, p2: Int) {

        when (variant) {
            0 -> {
            LabelComposables.iconLabel(
            first as String, second as Modifier?, third as Modifier?,
            fourth as LabelStyle?, fifth as Painter?, p1, updateChangedFlags(changedOrSelectedTab or 1), defaultsOrChanged
            )
            }

            // The selected tab goes in as a plain Int, and the flags come from the second Int slot
            // with the low bit set.
            1 -> {
            ComposeHelper.LiveMatchTabs(
            first as MatchDetail, second as LiveMatchState, changedOrSelectedTab, third as (Int) -> Unit, fourth as () -> Unit,
            fifth as () -> Unit, p1, updateChangedFlags(defaultsOrChanged or 1)
            )
            }

            // Same layout as branch 1, but the callbacks take a String for the report and
            // highlight clicks.
            2 -> {
            MatchUiUtils.MatchDetailScreen(
            first as MatchDetail, changedOrSelectedTab, second as (Int) -> Unit, third as (String) -> Unit, fourth as (String) -> Unit,
            fifth as () -> Unit, p1, updateChangedFlags(defaultsOrChanged or 1)
            )
            }

            3 -> {
            ContentComposablesKt.PriceSection(
            second as Modifier?, third as PriceTag?, fourth as TextStyle?,
            fifth as TextStyle?, first as String?, p1, updateChangedFlags(changedOrSelectedTab or 1), defaultsOrChanged
            )
            }

            // Slots are read as first, third, second because the constructor stored the modifier
            // before the trailing text. For example, ("1", "2", m) is passed on as scoreLine("1",
            // "2", m).
            4 -> {
            ScoreComposables.scoreLine(
            first as String, third as String, second as Modifier?, fourth as ScoreStyle?,
            fifth as TextStyle?, p1, updateChangedFlags(changedOrSelectedTab or 1), defaultsOrChanged
            )
            }

            else -> {
            // Covers every variant above 4 and uses the same slot order as branch 4.
            SectionCard.render(
            first as String, third as String, second as Modifier?, fourth as String?,
            fifth as (() -> Unit)?, p1, updateChangedFlags(changedOrSelectedTab or 1), defaultsOrChanged
            )
            }
        }
    }
}
