/*
 * Holds the arguments of one of two composable calls in untyped fields and replays that call when
 * invoked with a Composer. Each secondary constructor picks the call: one stores seven lifecycle
 * callbacks and an owner, the other stores two titles, two captions, a content slot and three
 * modifiers. invoke casts each field back to the type its constructor stored and forwards the
 * saved flags.
 */
package app.matches.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.v_2
import app.lifecycle.LifecycleEventEffect

// Restarts either LifecycleEventEffect (variant 1) or TwoLineLabel (variant 0) with the captured arguments.
internal class MatchSectionLambda(
    private val variant: Int,
    private val titleArg: Any?,
    private val subtitleArg: Any?,
    private val extraArg: Any?,
    private val extraArg2: Any?,
    private val contentArg: Any?,
    private val modifierArg: Any?,
    private val styleArg: Any?,
    private val stateArg: Any?,
    private val changedFlags: Int,
    private val defaultsFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Sets variant 1 and stores onCreate through onAny, in that order, in the first seven slots,
     * with the owner in stateArg. invoke reads them back in the same order.
     */
    constructor(
        onCreate: () -> Unit,
        onStart: () -> Unit,
        onResume: () -> Unit,
        onPause: () -> Unit,
        onStop: () -> Unit,
        onDestroy: () -> Unit,
        onAny: () -> Unit,
        lifecycleOwner: v_2,
        changedFlags: Int,
        defaultsFlags: Int
    ) : this(
        variant = 1,
        titleArg = onCreate,
        subtitleArg = onStart,
        extraArg = onResume,
        extraArg2 = onPause,
        contentArg = onStop,
        modifierArg = onDestroy,
        styleArg = onAny,
        stateArg = lifecycleOwner,
        changedFlags = changedFlags,
        defaultsFlags = defaultsFlags
    )

    /**
     * Sets variant 0. The slots do not follow parameter order: the captions go to extraArg and
     * extraArg2, modifier to modifierArg, and the two line modifiers to styleArg and stateArg.
     * invoke undoes this mapping when it calls TwoLineLabel.
     */
    constructor(
        title: String,
        subtitle: String,
        content: @Composable ColumnScope.() -> Unit,
        modifier: Modifier,
        firstModifier: Modifier,
        secondModifier: Modifier,
        firstCaption: String,
        secondCaption: String,
        changedFlags: Int,
        defaultsFlags: Int
    ) : this(
        variant = 0,
        titleArg = title,
        subtitleArg = subtitle,
        extraArg = firstCaption,
        extraArg2 = secondCaption,
        contentArg = content,
        modifierArg = modifier,
        styleArg = firstModifier,
        stateArg = secondModifier,
        changedFlags = changedFlags,
        defaultsFlags = defaultsFlags
    )

    override fun invoke(p1: Composer, p2: Int) {
        // Any variant other than 0 takes the lifecycle path, so only the label constructor reaches
        // the code after this branch.
        if (variant != 0) {
            // The stored changed flags get their lowest bit set by `or 1` before
            // updateChangedFlags. The incoming p2 is not used by either path.
            LifecycleEventEffect(
                this.titleArg as () -> Unit,
                this.subtitleArg as () -> Unit,
                this.extraArg as () -> Unit,
                this.extraArg2 as () -> Unit,
                this.contentArg as () -> Unit,
                this.modifierArg as () -> Unit,
                this.styleArg as () -> Unit,
                this.stateArg as v_2,
                p1,
                updateChangedFlags(this.changedFlags or 1),
                this.defaultsFlags
            )
            return
        }
        val title = this.titleArg as String
        val subtitle = this.subtitleArg as String
        // Each cast matches the type the variant-0 constructor stored in that slot. A field filled
        // through the primary constructor with other types would throw ClassCastException here.
        val content = this.contentArg as (@Composable ColumnScope.() -> Unit)
        val modifier = this.modifierArg as Modifier
        val style = this.styleArg as Modifier
        val state = this.stateArg as Modifier
        TwoLineLabel(
            title,
            subtitle,
            content,
            modifier,
            style,
            state,
            this.extraArg as String,
            this.extraArg2 as String,
            p1,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultsFlags
        )
    }
}
