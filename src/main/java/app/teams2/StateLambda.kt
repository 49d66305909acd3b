/*
 * Composable body that draws either the teams content (kind 0) or the teams header (any other
 * kind) for the stored state and event callback. The stored changed flags are forwarded with the
 * low bit set, and the incoming ones are ignored.
 */
package app.teams2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util.RblTeamsContent
import app.ui.util.RblTeamsHeader

class StateLambda(
    val state: RblTeamsState,
    val onEvent: (RblTeamsEvent) -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> RblTeamsContent(state, onEvent, composer, updateChangedFlags(changedFlags or 1))
            else -> RblTeamsHeader(state, onEvent, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
