/*
 * Holds a call-to-action link as two nullable URL strings plus an optional LinkType.
 */
package app.dto

import app.model.Marker
import app.schema.LinkType

data class CtaButton(
    val linkFullUrl: String?,
    val externalUrl: String?,
    val linkType: LinkType?,
) : Marker {
    override fun toString(): String =
        "CtaButtonDto(linkFullUrl=$linkFullUrl, externalUrl=$externalUrl, linkType=$linkType)"
}
