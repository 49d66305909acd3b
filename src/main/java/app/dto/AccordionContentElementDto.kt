/*
 * Holds an accordion's id, headline and text elements, each possibly null.
 */
package app.dto

import app.model.Marker

data class AccordionContentElementDto(
    val id: String?,
    val headline: String?,
    val elements: List<Element?>?
) : Marker
