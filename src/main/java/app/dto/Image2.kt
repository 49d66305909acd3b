/*
 * Pairs a "__typename" with an image fragment, and toString labels the pair Image.
 */
package app.dto

data class Image2(
    val typename: String,
    val imageDto: ImageDto2
) {
    override fun toString(): String = "Image(__typename=$typename, imageDto=$imageDto)"
}
