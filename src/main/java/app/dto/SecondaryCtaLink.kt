/*
 * Pairs a "__typename" with a CTA button fragment, and toString labels the button ctaButtonDto.
 */
package app.dto

data class SecondaryCtaLink(
    val typeName: String,
    val ctaButton: CtaButton
) {
    override fun toString(): String = "SecondaryCtaLink(__typename=$typeName, ctaButtonDto=$ctaButton)"
}
