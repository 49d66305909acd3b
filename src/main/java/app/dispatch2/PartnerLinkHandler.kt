/*
 * Turns a link click into an OpenPartnerLinkAction whose url is a fixed prefix with partnerLink
 * appended, and hands it to the stored callback.
 */
package app.dispatch2

import androidx.compose.ui.text.LinkAnnotation
import app.club.model.WebSiteUrl
import app.permission.OpenPartnerLinkAction

class PartnerLinkHandler(
    private val callback: (OpenPartnerLinkAction) -> Unit,
    private val webSiteUrl: WebSiteUrl,
    private val partnerLink: String,
) {
    fun openPartnerLink(trigger: LinkAnnotation) {
        val callback = callback
        callback.invoke(
            OpenPartnerLinkAction(
                url = "https://club.example$partnerLink",
            ),
        )
    }
}
