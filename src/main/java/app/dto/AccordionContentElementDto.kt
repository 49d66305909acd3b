package app.dto

/**
 * All fields are nullable, and read leaves absent ones null.
 */
data class AccordionContentElementDto(
    val id: String?,
    val headline: String?,
    val elements: List<Element?>?
) : E4.x_2
