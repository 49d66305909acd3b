package app.dto

/**
 * Pairs __typename with image data. The string form prints the type name Image.
 */
data class Image4(
    val typename: String,
    val imageDto: ImageDto2,
) {
    // String form uses the GraphQL type and field names
    override fun toString(): String =
        "Image(__typename=$typename, imageDto=$imageDto)"
}
