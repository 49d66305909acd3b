/*
 * Replays one of four stored composable calls: VideoFeed for kind 0, and three calls built with
 * the generic constructor. The first constructor uses firstInt as the page index and secondInt as
 * the flags; with the generic one, firstInt carries the flags and secondInt is passed as a
 * trailing argument. The modifier has its own slot and is passed second in every branch except
 * VideoFeed, where it comes fifth.
 */
package app.solvolin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.buttons.ButtonStyle
import app.components.GoalsStyle
import app.ui2.MatchComponents
import app.ui2.NewsScreens
import app.screens.SolvoLinScreens

// Restart lambda shared by several composables; kind selects which one is re-invoked.
class VideoListContent : (Composer, Int) -> Unit {
    /**
     * 0 selects VideoFeed, 1 the c_2.o call, 2 GoalsScored; 3 and any other value fall to
     * LabelButton.
     */
    private val kind: Int
    private val first: Any?
    private val firstInt: Int
    private val second: Any?
    private val third: Any?
    private val modifier: Modifier?
    private val secondInt: Int

    /**
     * onEvent is stored with its PlayerEvent type but read back as Function1<*, *>; a null
     * modifier is allowed.
     */
    constructor(state: SolvoLinUiState, index: Int, videos: List<*>, onEvent: Function1<PlayerEvent, Unit>, modifier: Modifier?, changed: Int) {
        kind = 0
        first = state
        firstInt = index
        second = videos
        third = onEvent
        this.modifier = modifier
        secondInt = changed
    }

    /**
     * The caller picks kind and must match the slot types: kind 2 expects a String, GoalsStyle?
     * and M0.J_2?; kind 3 expects a String, ButtonStyle? and Function0.
     */
    constructor(first: Any?, modifier: Modifier?, second: Any?, third: Any?, firstInt: Int, secondInt: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.modifier = modifier
        this.second = second
        this.third = third
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Example: kind 3 built with firstInt 4 and secondInt 0 calls LabelButton with
     * updateChangedFlags(5) and a trailing 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SolvoLinScreens.VideoFeed(first as SolvoLinUiState, firstInt, second as List<*>, third as Function1<*, *>, modifier, composer, updateChangedFlags(secondInt or 1))
            1 -> com.bumptech.glide.c_2.o(first as Function0<*>, modifier, second as Function3<*, *, *, *>?, third as E.p0_2?, composer, updateChangedFlags(firstInt or 1), secondInt)
            2 -> MatchComponents.GoalsScored(first as String, modifier, second as GoalsStyle?, third as M0.J_2?, composer, updateChangedFlags(firstInt or 1), secondInt)
            else -> NewsScreens.LabelButton(first as String, modifier, second as ButtonStyle?, third as Function0<*>, composer, updateChangedFlags(firstInt or 1), secondInt)
        }
    }
}
