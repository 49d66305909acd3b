package app.dto

/**
 * All fields may be null, including the nested category and image.
 */
data class News(
    val title: String?,
    val publishDate: String?,
    val category: Category?,
    val image: Image4?,
    val fullUrl: String?,
) {
    // String form uses the GraphQL type name
    override fun toString(): String =
        "New(title=$title, publishDate=$publishDate, category=$category, image=$image, fullUrl=$fullUrl)"
}
