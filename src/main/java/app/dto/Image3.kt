/*
 * Pairs an ImageDto2 with its __typename; its text form is labelled Image.
 */
package app.dto

data class Image3(
    val typename: String, val imageDto: ImageDto2
) {
    override fun toString(): String = "Image(__typename=$typename, imageDto=$imageDto)"
}
