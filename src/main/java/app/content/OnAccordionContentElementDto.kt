/*
 * Wraps an AccordionContent DTO together with its own type-name string.
 */
package app.content

import app.dto.AccordionContent

data class OnAccordionContentElementDto(val __typename: String, val accordionContentElementDto: AccordionContent)
