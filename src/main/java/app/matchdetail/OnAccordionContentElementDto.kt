/*
 * Pairs a GraphQL __typename with its non-null AccordionContentElementDto data.
 */
package app.matchdetail

import app.dto.AccordionContentElementDto

data class OnAccordionContentElementDto(
    val __typename: String,
    val accordionContentElementDto: AccordionContentElementDto
)
