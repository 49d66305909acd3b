package app.imagegallery.args

/** The gallery's images and the one it opens at. */
data class ImageGalleryArgs(val imageIndex: Int, val imageUrls: List<String>)
