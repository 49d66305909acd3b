package app.page

import app.dto.AccordionContent

/**
 * The inner accordion content is non-null, but the wrapper itself is nullable in ContentElement.
 */
data class OnAccordionContentElementDto(
    val __typename: String,
    val accordionContentElementDto: AccordionContent
)
