package app.imagegallery

import android.net.Uri
import app.imagegallery.args.ImageGalleryArgs
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.spec.Route

/** Route to the image gallery at one of its images. */
object ImageGalleryNavDestination {
    fun createRoute(args: ImageGalleryArgs): Route =
        ScreenRoute("image_gallery_screen?imageIndex=${args.imageIndex}&imageUrls=${args.imageUrls.joinToString(",") { Uri.encode(it) }}")
}
