/*
 * Reports a square size whose sides both equal the longer screen edge in pixels, so a 1080 by 2400
 * display gives 2400 by 2400. Two providers are equal when they wrap equal contexts.
 */
package app.sizing

import android.content.Context

class ContextSizeProvider(val context: Context) : SizeProvider {

    override suspend fun getSize(): Size {
        val metrics = context.resources.displayMetrics
        val largestDimension =
            PixelDimension(maxOf(metrics.widthPixels, metrics.heightPixels))
        return Size(largestDimension, largestDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
