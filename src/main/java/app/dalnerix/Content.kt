/*
 * A Statistics subtype that holds a list of SolvoLinData sections.
 */
package app.dalnerix

data class Content(
    val statsSections: List<SolvoLinData>
): Statistics()
