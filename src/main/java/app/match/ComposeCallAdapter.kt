/*
 * Lets one class stand in for three composable calls. Each public constructor fixes a variant
 * number and packs its arguments into the shared subject, flag, listener and extra fields. invoke
 * then casts them back and calls the matching composable with the given composer. The changed
 * argument of invoke is not used; the flags captured at construction are passed on instead.
 */
package app.match

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ArrowDirection
import components.HeaderSection
import controls.EventListenerSection
import app.club.model.Match
import matchitems.MatchTeams

/**
 * Recomposes one of three composables; [variant] selects which one
 * (0: arrow button, 1: header tab, otherwise: match teams).
 */
class ComposeCallAdapter private constructor(
    val variant: Int,
    val subject: Any,
    val flag: Boolean,
    val onTapGestureListener: () -> Unit,
    val extra: Any,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Match teams: the match goes to subject and onMatchAnimationsFinished to extra, which the
     * else branch casts back to () -> Unit.
     */
    constructor(
        match: Match,
        flag: Boolean,
        onMatchClicked: () -> Unit,
        onMatchAnimationsFinished: () -> Unit,
        changedFlags: Int
    ) : this(2, match, flag, onMatchClicked, onMatchAnimationsFinished, changedFlags)

    constructor(
        flag: Boolean,
        tabTitle: String,
        onTabSelected: () -> Unit,
        onTabTitleTextWidthMeasured: (Int) -> Unit,
        changedFlags: Int
    ) : this(1, tabTitle, flag, onTabSelected, onTabTitleTextWidthMeasured, changedFlags)

    /**
     * Arrow button: onClick goes to onTapGestureListener and modifier to extra, so the stored
     * order differs from the parameter order here.
     */
    constructor(
        flag: Boolean,
        arrowDirection: ArrowDirection,
        modifier: Modifier,
        onClick: () -> Unit,
        changedFlags: Int
    ) : this(0, arrowDirection, flag, onClick, modifier, changedFlags)

    /**
     * Each cast holds only because the private primary constructor lets a variant be built just
     * from its matching constructor; a mismatch would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                EventListenerSection(
                    flag,
                    subject as ArrowDirection,
                    extra as Modifier,
                    onTapGestureListener,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            1 -> {
                HeaderSection(
                    flag,
                    subject as String,
                    onTapGestureListener,
                    extra as (Int) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                MatchTeams(
                    subject as Match,
                    flag,
                    onTapGestureListener,
                    extra as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
