/*
 * Groups four color families into one immutable value; copy() replaces a single family.
 */
package app.design

data class AppColors(
    val primary: PrimaryColors,
    val secondary: SecondaryColors,
    val neutral: NeutralColors,
    val tints: TintColors,
)
