/*
 * Carries a single optional stage name, which toString prints under the label Stage.
 */
package app.dto

data class Stage2(
    val name: String?
) {
    override fun toString(): String = "Stage(name=$name)"
}
