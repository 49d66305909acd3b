package app.design

/**
 * A three-step scale; equals and hashCode compare all three shapes.
 */
data class TemplateShapes(
    val small: L.d_2,
    val medium: L.d_2,
    val large: L.d_2,
)
