/*
 * Maps a captured index to a LinkType and forwards the URL with that type to onOpenUrlClick on
 * each invoke.
 */
package app.matches.ui

import app.club.model.LinkType

/**
 * Opens the captured URL; kinds 0 to 5 open it internally, the others externally.
 */
class PartnerLinkAction(
    val onOpenUrlClick: Function2<String, LinkType, Unit>,
    val url: String,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Negative indexes fall to else and open externally, like 6 and above; for example, -1
        // gives EXTERNAL.
        when (index) {
            0 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            1 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            2 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            3 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            4 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            5 -> onOpenUrlClick.invoke(url, LinkType.INTERNAL)
            6 -> onOpenUrlClick.invoke(url, LinkType.EXTERNAL)
            else -> onOpenUrlClick.invoke(url, LinkType.EXTERNAL)
        }
    }
}
