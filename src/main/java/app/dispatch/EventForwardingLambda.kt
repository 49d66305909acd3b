/*
 * Wraps a callback and, when invoked with one argument, turns that argument into an event for
 * onEvent according to lambdaId, discarding whatever onEvent returns. Id 0 reads a
 * permission-result map, ids 7 to 9 wrap a URL string in a web-view event, and any other id throws
 * IllegalStateException.
 */
package app.dispatch

import android.Manifest
import android.os.Build
import app.club.model.LinkType
import app.permission.ConsentClose
import app.stores.state.OnShowWebViewClicked

/**
 * Single-argument callback shared by several screens: [lambdaId] selects how the argument is
 * turned into the value passed to [onEvent].
 */
class EventForwardingLambda(@JvmField val lambdaId: Int, @JvmField val onEvent: (Any?) -> Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (lambdaId) {
            0 -> {
                // A missing notification key counts as not granted through getOrDefault, and below
                // Android 13 nothing is sent at all.
                val result = p1 as Map<String, Boolean>
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val hasConsent = result.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)
                    if (hasConsent) {
                        onEvent(ConsentClose)
                    }
                }
            }

            // Ids 7, 8 and 9 behave identically: the argument must be a String, and the link type
            // is always INTERNAL.
            7 -> {
                val link = p1 as String
                onEvent(OnShowWebViewClicked(url = link, linkType = LinkType.INTERNAL))
            }

            8 -> {
                val link = p1 as String
                onEvent(OnShowWebViewClicked(url = link, linkType = LinkType.INTERNAL))
            }

            9 -> {
                val link = p1 as String
                onEvent(OnShowWebViewClicked(url = link, linkType = LinkType.INTERNAL))
            }

            else -> error("EventForwardingLambda $lambdaId is in EventForwardingLambdaMore.kt, out of the build")
        }
    }
}
