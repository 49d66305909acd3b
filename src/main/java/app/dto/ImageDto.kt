/*
 * Pairs a type name with an ImageDto2, and toString labels it Image.
 */
package app.dto

data class ImageDto(
  val typename: String,
  val image: ImageDto2
) {
  override fun toString(): String = "Image(__typename=$typename, imageDto=$image)"
}
