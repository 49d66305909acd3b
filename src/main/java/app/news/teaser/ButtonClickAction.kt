/*
 * A no-argument callback that forwards one button's url and link type to onClick.
 */
package app.news.teaser

import app.club.model.LinkType
import app.identity.ButtonDetails

private class ButtonClickAction(
    private val onClick: (url: String, type: LinkType) -> Unit,
    private val button: ButtonDetails,
) : () -> Unit {
    override fun invoke() {
        onClick(button.url, button.type)
    }
}
