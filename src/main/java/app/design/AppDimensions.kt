/*
 * Bundles template dimensions, padding and spacing into one immutable value compared field by
 * field.
 */
package app.design

data class AppDimensions(
    val template: TemplateDimensions,
    val padding: Padding,
    val space: Space,
)
