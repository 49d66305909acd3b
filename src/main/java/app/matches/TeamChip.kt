/*
 * Passes every argument unchanged and in order to TeamChipSurface, with null inserted between the
 * modifier and the click handler.
 */
package app.matches

import R.P
import androidx.compose.runtime.Composable
import app.util2.TeamChipSurface
import app.filter.o_2
import m0.L_2
import m0.t_2

@Composable
fun TeamChip(
    containerShape: L_2,
    containerColor: t_2,
    contentColor: t_2,
    elevation: P,
    teamName: String,
    modifier: o_2?,
    onClick: () -> Unit,
) {
    TeamChipSurface(
        containerShape,
        containerColor,
        contentColor,
        elevation,
        teamName,
        modifier,
        null,
        onClick
    )
}
