package app.design

/**
 * All seven shapes share one type, so use named arguments when constructing.
 */
data class AppShapes(
    val template: TemplateShapes,
    val bottomSheet: L.d_2,
    val xxs: L.d_2,
    val xs: L.d_2,
    val s: L.d_2,
    val m: L.d_2,
    val l: L.d_2,
)
