/*
 * Draws the match at an index, or skips the work when the flags show nothing relevant changed. A
 * click callback bound to that match's detail URL and id is kept in the composer's remembered slot
 * and passed to drawMatchItemContent.
 */
package app.match

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import components.drawMatchItemContent
import app.club.model.GameWeekMatch
import app.club.model.Match

/** Content of a single match item in the match list. */
class MatchListItemContent(
    val matches: List<Match>,
    val config: GameWeekMatch?,
    val onNextMatchItemHeightMeasured: (Int) -> Unit,
    val onMatchReportClicked: (String) -> Unit,
    val onOpenMatchDetailClicked: (String, String) -> Unit,
    val onShowWebView: (String) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // Recomposition flags: skip when neither the scope nor the index changed.
        var dirty = flags
        // If the caller has not recorded whether itemScope changed (bits 2 and 4 clear), ask the
        // composer: 4 means changed, 2 means same.
        if (flags and 6 == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
        }
        if (flags and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 128, 16, 2 and 1, and 146 is 128+16+2, so skipping needs both "same"
        // bits, bit 128 from the incoming flags and bit 1 clear.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val match = matches[index]
            composer.startReplaceGroup(-544517383)
            composer.startReplaceGroup(-1125935085)
            // A new lambda is made only if the match instance or callback changed or the slot is
            // empty; otherwise the stored one is reused.
            val invalid = composer.changedInstance(match) or composer.changed(onOpenMatchDetailClicked)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { onOpenMatchDetailClicked(match.matchDetailUrl, match.matchId) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val openMatchDetail = onClick as () -> Unit
            composer.endReplaceGroup()
            drawMatchItemContent(
                match,
                config,
                onNextMatchItemHeightMeasured,
                onMatchReportClicked,
                openMatchDetail,
                onShowWebView,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
    }
}
