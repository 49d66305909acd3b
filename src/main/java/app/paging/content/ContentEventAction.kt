package app.paging.content

import app.club.model.LinkType
import identity.Identifiable
import identity.SingleVideo
import identity.TextContentElement

/**
 * Click action for a content element; [kind] selects which event is sent to [onContentElementEvent].
 */
class ContentEventAction(
    val onContentElementEvent: (Any) -> Unit,
    val item: Identifiable,
    val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 requires item to be a TextContentElement and every other kind a SingleVideo; a
     * mismatch fails the cast when clicked.
     */
    override fun invoke() {
        when (kind) {
            0 -> onContentElementEvent(ViewEvent(item as TextContentElement))
            1 -> onContentElementEvent(OnShowWebView((item as SingleVideo).video.url, LinkType.INTERNAL))
            else -> onContentElementEvent(OnShowWebView((item as SingleVideo).video.url, LinkType.INTERNAL))
        }
    }
}
