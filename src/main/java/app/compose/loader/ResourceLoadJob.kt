/*
 * Loads a resource into a shared ResourceState, retrying failed attempts for as long as the retry
 * callback allows. The callback receives the number of failures so far and the latest failure. If
 * the attempts stop without success, the state is completed with the last failure.
 */
package app.compose.loader

import android.content.Context
import androidx.compose.runtime.MutableState

internal class ResourceLoadJob(
    private val retry: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val loaderConfig: LoaderConfig,
    private val prefix: String?,
    private val suffix: String?,
    private val extension: String,
    private val supportedContentTypes: String?,
    private val resourceState: MutableState<ResourceState>,
) {

    suspend operator fun invoke() {
        var failure: Throwable? = null
        var retryCount = 0
        // The first attempt always runs; every later attempt has to be allowed by [retry].
        while (!resourceState.value.isSuccess && (retryCount == 0 || retry(retryCount, failure!!))) {
            try {
                // A non-blank prefix gets a trailing slash, e.g. "img" becomes "img/"; a null or
                // blank prefix becomes null.
                val normalizedPrefix =
                    if (prefix.isNullOrBlank()) null else if (prefix.endsWith('/')) prefix else "$prefix/"
                val normalizedSuffix =
                    if (suffix.isNullOrBlank()) null else if (suffix.endsWith('/')) suffix else "$suffix/"
                // Adds a leading dot, e.g. "png" becomes ".png"; a blank extension passes
                // unchanged.
                val normalizedExtension =
                    if (extension.isBlank() || extension.startsWith(".")) extension else ".$extension"
                val resource = loadResource(
                    context,
                    loaderConfig,
                    normalizedPrefix,
                    normalizedSuffix,
                    normalizedExtension,
                    supportedContentTypes,
                )
                resourceState.value.complete(resource)
            } catch (throwable: Throwable) {
                failure = throwable
                retryCount++
            }
        }
        // failure is null when the state was already successful before the loop, so no attempt
        // ran.
        if (!resourceState.value.isComplete && failure != null) {
            resourceState.value.completeExceptionally(failure)
        }
    }
}
