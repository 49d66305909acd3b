/*
 * Describes the image gallery as a navigation destination. The route carries the start index and
 * all image URLs as one comma-joined query argument. createRoute builds that route and both
 * argsFrom functions split it back into a list. Content hands a Hilt view model to the list
 * screen.
 */
package app.imagegallery

import app.di.hiltViewModel
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.category.showListScreen
import app.imagegallery.args.ImageGalleryArgs
import app.navigation.destination.ScreenRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route

/** The image gallery, in the root graph, at one of its images (`imageUrls` joined by commas). */
object ImageGalleryNavDestination : DestinationSpec<ImageGalleryArgs> {
    override val baseRoute: String = "image_gallery_screen"
    /**
     * imageIndex defaults to 0, and imageUrls may be absent, in which case argsFrom produces an
     * empty list.
     */
    override val route: String = "$baseRoute?imageIndex={imageIndex}&imageUrls={imageUrls}"
    override val arguments = listOf(
        navArgument("imageIndex") {
            type = NavType.IntType
            defaultValue = 0
        },
        navArgument("imageUrls") {
            type = NavType.StringType
            nullable = true
        },
    )
    override val style = DestinationStyle.Default

    /**
     * Each URL is encoded before joining, so a comma inside a URL becomes %2C and is not taken as
     * a separator; the joined text is then encoded again for the query. For example, "a,b" and "c"
     * become imageUrls=a%252Cb%2Cc.
     */
    fun createRoute(args: ImageGalleryArgs): Route =
        ScreenRoute("$baseRoute?imageIndex=${args.imageIndex}&imageUrls=${Uri.encode(args.imageUrls.joinToString(",") { Uri.encode(it) })}")

    override fun invoke(navArgs: ImageGalleryArgs): Direction {
        val route = createRoute(navArgs).route
        return object : Direction {
            override val route = route
        }
    }

    /**
     * Splits on commas before decoding each part, the reverse of createRoute. Empty parts are
     * dropped, so an absent or empty argument gives an empty list, and a missing index reads as 0.
     */
    override fun argsFrom(bundle: Bundle?) =
        ImageGalleryArgs(bundle?.getInt("imageIndex") ?: 0, bundle?.getString("imageUrls").orEmpty().split(',').filter { it.isNotEmpty() }.map { Uri.decode(it) })

    /**
     * Decodes the same way as the Bundle version, but reads the arguments from the saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle) =
        ImageGalleryArgs(savedStateHandle["imageIndex"] ?: 0, savedStateHandle.get<String>("imageUrls").orEmpty().split(',').filter { it.isNotEmpty() }.map { Uri.decode(it) })

    /** Its view model with the arguments of ObjectProvider's branch 0. */
    @Composable
    override fun DestinationScope<ImageGalleryArgs>.Content() {
        showListScreen(hiltViewModel())
    }
}
