/*
 * ContentState holding the match plan filter, the chosen RblData selection and an optional error
 * that is null by default, printed as Content(…).
 */
package app.rbl.filter

import errors.ErrorInfo
import app.match2.MatchPlanFilter
import app.match2.RblData

internal data class LoadedContent(
    val matchPlanFilter: MatchPlanFilter,
    val matchPlanFilterSelection: RblData,
    val error: ErrorInfo? = null,
) : ContentState {
    override fun toString(): String =
        "Content(matchPlanFilter=$matchPlanFilter, matchPlanFilterSelection=$matchPlanFilterSelection, error=$error)"
}
