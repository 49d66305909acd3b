/*
 * Text content element with an id and body text. It carries up to two calls to action, each split
 * into a label and a typed link, and every field is nullable.
 */
package app.dto

import app.model.Marker

data class TextContentElementDto(
    val id: String?,
    val text: String?,
    val primaryCtaLabel: String?,
    val primaryCtaLink: PrimaryCtaLink?,
    val secondaryCtaLabel: String?,
    val secondaryCtaLink: SecondaryCtaLink?
) : Marker
