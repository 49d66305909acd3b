/*
 * View event that wraps one TextContentElement as its data payload.
 */
package app.paging.content

import identity.TextContentElement

data class ShowPlayerBiographyModalBottomSheet(
    val data: TextContentElement
) : ViewEvent
