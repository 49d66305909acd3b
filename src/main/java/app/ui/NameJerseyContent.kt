/*
 * Draws a name and jersey-number header: variant 0 uses AppUtils.showHeader, and every other value
 * uses the showSectionHeader composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.parcel.AppUtils
import app.ui.lambdas.showSectionHeader

@Composable
public fun NameJerseyContent(variant: Int, firstName: String, lastName: String, jerseyNumber: String, modifier: Modifier) {
    if (variant == 0) {
        AppUtils.showHeader(firstName, lastName, jerseyNumber, modifier)
    } else {
        showSectionHeader(firstName, lastName, jerseyNumber, modifier)
    }
}
