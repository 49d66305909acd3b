/*
 * One lambda type with four behaviors chosen by kind, each reading target, content and
 * stateDelegate as different types. Kind 0 handles a team click by index. Kinds 1 and 2 fill a
 * lazy list scope, with player detail sections and group filter options respectively. Any other
 * kind shrinks an auto-sized text's font after each layout. The two secondary constructors fix the
 * argument order and kind for the player detail and group filter cases.
 */
package app.teams2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextLayoutResult
import app.autosize.FontSizeRange
import app.club.model.RblTeamInfo
import app.filter.RblGroupFilter
import app.groups.GroupOptionItem
import app.keys.KeySelector
import app.lazy.IndexedContentType
import app.lists.IndexedKey
import app.player.PlayerDetailItems
import app.playerdetail.PlayerDetailComposables
import app.playerdetail.SectionItem
import app.teamplayer.TeamPlayerDetail

@Suppress("UNCHECKED_CAST")
class TeamsListLambda(
    val target: Any?,
    val content: Any?,
    val stateDelegate: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Group filter form, kind 2: the option callback becomes target, the filter becomes content,
     * and the selected group index becomes the state.
     */
    constructor(
        filter: RblGroupFilter,
        selectedRblGroupIndex: MutableIntState,
        onRblGroupOptionClicked: (Int) -> Unit,
    ) : this(onRblGroupOptionClicked, filter, selectedRblGroupIndex, 2)

    /**
     * Player detail form, kind 1: the event callback is the target and the biography sheet flag is
     * the state.
     */
    constructor(
        teamPlayerDetail: TeamPlayerDetail,
        onEvent: (Any?) -> Unit,
        showPlayerBiographyModalBottomSheet: MutableState<Boolean>,
    ) : this(onEvent, teamPlayerDetail, showPlayerBiographyModalBottomSheet, 1)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val index = arg as Int
                val onItemClicked = target as (RblTeamInfo) -> Unit
                val rblTeams = content as List<RblTeamInfo>
                val selectedItemIndex = stateDelegate as MutableIntState
                // The index is written before the callback runs, so the state already holds it
                // when onItemClicked receives the team.
                selectedItemIndex.intValue = index
                // index must lie within rblTeams, or the list access throws.
                onItemClicked(rblTeams[index])
            }
            1 -> {
                val scope = arg as LazyListScope
                val teamPlayerDetail = content as TeamPlayerDetail
                val onEvent = target as (Any?) -> Unit
                val showPlayerBiographyModalBottomSheet = stateDelegate as MutableState<Boolean>
                val profile = teamPlayerDetail.profile
                // The profile header appears only when a profile exists. Statistics come from that
                // profile, so no profile also means no statistics block.
                if (profile != null) {
                    scope.item(
                        content = composableLambdaInstance(
                            1374819282,
                            true,
                            PlayerDetailItems(profile, teamPlayerDetail, onEvent, 2),
                        ),
                    )
                }
                val statistics = profile?.statistics
                if (statistics != null) {
                    // A statistics block is always followed by the shared section divider item.
                    scope.item(content = composableLambdaInstance(-1213732717, true, SectionContent(7, statistics)))
                    scope.item(content = PlayerDetailComposables.sectionDivider)
                }
                val sections = teamPlayerDetail.sections
                // Sections get keys through IndexedKey, unlike the group options and tabs, which
                // are passed no key.
                scope.items(
                    sections.size,
                    IndexedKey(1, KeySelector(10), sections),
                    IndexedContentType(9, sections),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        SectionItem(sections, onEvent, showPlayerBiographyModalBottomSheet, 0),
                    ),
                )
            }
            2 -> {
                val scope = arg as LazyListScope
                val filter = content as RblGroupFilter
                val selectedRblGroupIndex = stateDelegate as MutableIntState
                val onRblGroupOptionClicked = target as (Int) -> Unit
                // One shape is created per call and shared by every option item.
                val shape = RoundedCornerShape(4)
                val groups = filter.groups
                scope.items(
                    groups.size,
                    null,
                    IndexedContentType(15, groups),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        GroupOptionItem(groups, selectedRblGroupIndex, onRblGroupOptionClicked, shape, 0),
                    ),
                )
            }
            else -> {
                val layoutResult = arg as TextLayoutResult
                val fontSizeRange = target as FontSizeRange
                val readyToDraw = content as MutableState<Boolean>
                val fontSizeValue = stateDelegate as MutableFloatState
                // Drawing is allowed as soon as the text fits, or once it is already marked ready.
                // After that, no further shrinking happens even if a later layout overflows.
                if (!layoutResult.didOverflowHeight || readyToDraw.value) {
                    readyToDraw.value = true
                } else {
                    // Shrink by one step, stopping at the minimum size.
                    val nextFontSize = fontSizeValue.floatValue - fontSizeRange.step.value
                    // Example with size 16, step 1 and minimum 12: successive overflowing layouts
                    // give 15, 14 and 13, then 12 with readyToDraw set. A step that would land at
                    // or below the minimum is clamped to the minimum.
                    val min = fontSizeRange.min
                    if (nextFontSize <= min.value) {
                        fontSizeValue.floatValue = min.value
                        readyToDraw.value = true
                    } else {
                        fontSizeValue.floatValue = nextFontSize
                    }
                }
            }
        }
    }
}
