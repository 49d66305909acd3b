/*
 * Event to open url in a web view; StoresViewModel routes on url alone.
 */
package app.stores.state

import app.club.model.LinkType

data class OnShowWebViewClicked(
    val url: String,
    val linkType: LinkType
) : ThemeEvent
