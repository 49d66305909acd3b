/*
 * Converts a load request's input value into a form the loader can use, with the conversion fixed
 * by the kind given at construction. Each branch casts value to the type its kind expects, so a
 * value of the wrong type throws ClassCastException. Inputs a branch cannot handle give null
 * instead. LoadOptions supplies only the context used by the resource lookups.
 */
package app.uri

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import java.nio.ByteBuffer
import load.LoadOptions
import uriutil.isSpecialUri
import web.WebUrl

// kind selects the conversion: 0 byte array, 1 file URI, 2 URL string,
// 3 resource id, 4 android.resource URI, anything else a URI string.
class UriMapper(
    val kind: Int,
) {
    fun map(
        value: Any,
        holder: LoadOptions,
    ): Any? {
        // The context is read for every kind but used only by the resource branches 3 and 4.
        val context = holder.context
        return when (kind) {
            0 -> ByteBuffer.wrap(value as ByteArray)
            1 -> {
                val uri = value as Uri
                var file: File? = null
                // A file comes back only for a URI that isSpecialUri rejects, whose scheme is
                // absent or file, and whose path is absolute with at least one segment. Any other
                // URI gives null.
                if (!isSpecialUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path.orEmpty()
                        if (path.startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme == "file") {
                                val filePath = uri.path
                                if (filePath != null) {
                                    file = File(filePath)
                                }
                            } else {
                                // With no scheme, the whole URI string is the path, so /data/a.png
                                // becomes File("/data/a.png").
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                file
            }
            2 -> (value as WebUrl).url
            3 ->
                value.let { id ->
                    val name =
                        try {
                            context.resources.getResourceEntryName(id as Int)
                        } catch (e: Resources.NotFoundException) {
                            // An id with no resource entry in this app maps to null instead of
                            // throwing.
                            return@let null
                        }
                    if (name != null) {
                        "android.resource://${context.packageName}/$id".toUri()
                    } else {
                        null
                    }
                }

            4 ->
                value.let { uri ->
                    uri as Uri
                    if (uri.scheme == "android.resource") {
                        if (!uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                            val authority = uri.authority.orEmpty()
                            val resources =
                                context.packageManager.getResourcesForApplication(
                                    authority,
                                )
                            val resId =
                                resources.getIdentifier(
                                    uri.pathSegments[1],
                                    uri.pathSegments[0],
                                    authority,
                                )
                            // Throws IllegalStateException when the type and name pair does not
                            // exist in that package.
                            check(resId != 0) { "Invalid android.resource URI: $uri" }
                            "android.resource://$authority/$resId".toUri()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

            else -> (value as String).toUri()
        }
    }
}
