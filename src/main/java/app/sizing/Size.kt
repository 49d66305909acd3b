/*
 * Pairs a width and a height as MatchLayouts values; DEFAULT leaves both undefined.
 */
package app.sizing

import layout.MatchLayouts

data class Size(val width: MatchLayouts, val height: MatchLayouts) {

    companion object {

        val DEFAULT = Size(
            width = UndefinedDimension,
            height = UndefinedDimension
        )
    }
}
