package app.match

import contentdata.ContentElementHolder
import app.content.state.ShowMatchDetailClicked
import screenevents.ContentElementHolderEvent
import screenevents.MatchDetailWebView

/**
 * Turns callback arguments into screen events.
 * Variants 0 and 1 take (matchDetailUrl, matchId) with the page name as [target];
 * any other variant takes (index, list) with a [ContentElementHolder] as [target].
 */
class MatchEventMapper(
    val variant: Int,
    val onEvent: (Any) -> Unit,
    val target: Any
) : (Any?, Any?) -> Unit {

    /**
     * If the argument types don't match the variant, the casts throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val matchDetailUrl = first as String
                val matchId = second as String
                // Variants 0 and 1 build different event types from the same page name, url and
                // id.
                onEvent(ShowMatchDetailClicked(target as String, matchDetailUrl, matchId))
            }
            1 -> {
                val matchDetailUrl = first as String
                val matchId = second as String
                onEvent(MatchDetailWebView(target as String, matchDetailUrl, matchId))
            }
            else -> {
                // Only the index is used; this variant ignores the second argument.
                val index = first as Int
                onEvent(ContentElementHolderEvent((target as ContentElementHolder).id, index))
            }
        }
    }
}
