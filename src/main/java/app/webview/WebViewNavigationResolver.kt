/*
 * Allows or blocks web view navigation based on the scope of the destination involved. Start and
 * back look at the current entry, and end looks at the target entry. Only entries in the shared
 * content scope get the default decision or result. Any other entry gets an empty decision or a
 * denial.
 */
package app.webview

import animations.defaultDecision
import animations.defaultResult
import navhost.NavEntry
import resolver.NavigationResolver
import scopes.ContentScope
import transitions.NavigationDecision
import transitions.NavigationEvent
import transitions.NavigationResult

object WebViewNavigationResolver: NavigationResolver {

    override fun resolveStartTarget(event: NavigationEvent): NavigationDecision {
        val currentContent = event.getCurrentContent()

        // The cast throws ClassCastException when the event's content is not a NavEntry, and so do
        // the similar casts below.
        if ((currentContent as NavEntry).destination.scope == ContentScope.SHARED_CONTENT_SCOPE) {
            return defaultDecision(event)
        }

        return NavigationDecision.Empty
    }

    override fun resolveEndTarget(event: NavigationEvent): NavigationResult {
        val targetContent = event.getTargetContent()

        if ((targetContent as NavEntry).destination.scope == ContentScope.SHARED_CONTENT_SCOPE) {
            return defaultResult(event)
        }

        return NavigationResult.Denied
    }

    override fun resolveBackTarget(event: NavigationEvent): NavigationDecision {
        val currentContent = event.getCurrentContent()

        if ((currentContent as NavEntry).destination.scope == ContentScope.SHARED_CONTENT_SCOPE) {
            return defaultDecision(event)
        }

        return NavigationDecision.Empty
    }

    override fun handleEvent(event: NavigationEvent) {
        NavigationResult.Denied
    }
}
