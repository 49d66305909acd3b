/*
 * Pairs a required __typename string with its wrapped CtaButton payload.
 */
package app.dto

data class CtaLink(
    val __typename: String,
    val ctaButtonDto: CtaButton
)
