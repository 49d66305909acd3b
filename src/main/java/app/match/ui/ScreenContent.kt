/*
 * Packs the arguments of one of eight composables into five untyped slots and replays them on
 * invoke, casting each slot back to the type that variant's composable takes. The five secondary
 * constructors fix which argument lands in which slot, so a variant renders correctly only when
 * built through a constructor whose layout matches its casts. The changed bits passed to invoke
 * are ignored in favour of the stored changedFlags.
 */
package app.match.ui

import app.common.ui.ComposableStubs
import app.util2.AppHelpers
import app.ui.teamscreen.TeamScreensKt
import app.ui.common.ComposeHelper
import app.ui.util2.HtmlSheets
import analytics.MiscUtils
import app.match.ui3.ComposableUtils
import app.pelnerio.LiveAudioStreamState
import app.club.model.Match
import app.club.model.Score
import app.club.model.Team
import app.match2.MatchDetail
import app.profile2.Profile
import match.detail2.LiveMatchState
import match.live.LiveMatchItemState
import identity.TeamMatesElement
import R.U1_2

// Holds the arguments for the composable that [variant] selects
class ScreenContent private constructor(
    val variant: Int,
    val subject: Any?,
    val trailing: Any?,
    val extra: Any?,
    val primary: Any?,
    val secondary: Any?,
    val changedFlags: Int,
) : (T.q_2?, Int) -> Unit {

    /**
     * Always variant 7: modifier goes to trailing and the three callbacks go to extra, primary and
     * secondary, matching the else branch.
     */
    constructor(
        teamMates: TeamMatesElement,
        modifier: f0.o_2?,
        onTeamMateClicked: (Any?) -> Unit,
        onToTeamClicked: (Any?, Any?) -> Unit,
        onScrolled: (Any?) -> Unit,
        changedFlags: Int,
    ) : this(7, teamMates, modifier, onTeamMateClicked, onToTeamClicked, onScrolled, changedFlags)

    /**
     * Always variant 1; the two names go to primary and secondary and content goes to extra, as
     * PlayerCard's casts read them.
     */
    constructor(
        playerImagePainter: b4.n_2,
        playerName: String,
        playerJerseyNumber: String,
        modifier: f0.o_2?,
        content: ((Any?, Any?) -> Unit)?,
        changedFlags: Int,
    ) : this(1, playerImagePainter, modifier, content, playerName, playerJerseyNumber, changedFlags)

    /**
     * Layout matches variants 0 and 4: callback lands in extra and modifier in trailing.
     */
    constructor(
        subject: Any,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        callback: Function<*>,
        modifier: f0.o_2?,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, subject, modifier, callback, firstAction, secondAction, changedFlags)

    /**
     * Layout matches variants 2 and 3, where extra holds the match state and trailing is a
     * modifier for 2 but a third action for 3.
     */
    constructor(
        subject: Any,
        state: Any,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        trailing: Any?,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, subject, trailing, state, firstAction, secondAction, changedFlags)

    /**
     * Layout matches variants 5 and 6: other lands in secondary, read as a Team or a nullable
     * String, and extra is read as a Score or a String.
     */
    constructor(
        subject: Any,
        other: Any?,
        extra: Any?,
        action: () -> Unit,
        modifier: f0.o_2?,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, subject, modifier, extra, action, other, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: T.q_2?, changed: Int) {
        val changed2 = T.d_2.a0(changedFlags or 1)
        // A subject of a different class than the variant expects makes its cast throw
        // ClassCastException.
        when (variant) {
            0 -> ComposableUtils.renderAudioPlayer(subject as LiveAudioStreamState, primary as () -> Unit, secondary as () -> Unit, extra as (Any?) -> Unit, trailing as f0.o_2?, composer, changed2)
            1 -> MiscUtils.PlayerCard(subject as b4.n_2, primary as String, secondary as String, trailing as f0.o_2?, extra as ((Any?, Any?) -> Unit)?, composer, changed2)
            2 -> ComposeHelper.LiveMatchContent(subject as MatchDetail, extra as LiveMatchState, primary as () -> Unit, secondary as () -> Unit, trailing as f0.o_2?, composer, changed2)
            3 -> AppHelpers.AnimatedMatchItem(subject as Match, extra as LiveMatchItemState, primary as () -> Unit, secondary as () -> Unit, trailing as () -> Unit, composer, changed2)
            4 -> ComposableStubs.ProfileCard(subject as Profile, primary as () -> Unit, secondary as () -> Unit, extra as () -> Unit, trailing as f0.o_2?, composer, changed2)
            5 -> TeamScreensKt.TeamCard(subject as Team, secondary as Team, extra as Score?, primary as () -> Unit, trailing as f0.o_2?, composer, changed2)
            6 -> HtmlSheets.HtmlSheetContent(subject as U1_2, secondary as String?, extra as String, primary as () -> Unit, trailing as f0.o_2?, composer, changed2)
            else -> TeamScreensKt.TeamMatesSection(subject as TeamMatesElement, trailing as f0.o_2?, extra as (Any?) -> Unit, primary as (Any?, Any?) -> Unit, secondary as (Any?) -> Unit, composer, changed2)
        }
    }
}
