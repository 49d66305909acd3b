/*
 * Accordion variant of ContentElement: a typename plus the accordion DTO.
 */
package app.page

import app.dto.AccordionContentElementDto

data class OnAccordionContentElement(
    val typename: String,
    val accordionContentElement: AccordionContentElementDto
)
