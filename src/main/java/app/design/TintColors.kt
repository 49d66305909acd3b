/*
 * Gives six colors one OpacityColors set each, as a single immutable value.
 */
package app.design

data class TintColors(
    val white: OpacityColors,
    val black: OpacityColors,
    val blue: OpacityColors,
    val orange300: OpacityColors,
    val green300: OpacityColors,
    val red300: OpacityColors,
)
