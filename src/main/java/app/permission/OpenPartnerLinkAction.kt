/*
 * Consent event carrying a url, printed as OpenPartnerLink(partnerUrl=PartnerLink(url=...)).
 */
package app.permission

data class OpenPartnerLinkAction(
    val url: String,
) : ConsentEvent {
    override fun toString(): String = "OpenPartnerLink(partnerUrl=PartnerLink(url=$url))"
}
