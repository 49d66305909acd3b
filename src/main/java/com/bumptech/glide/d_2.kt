/*
 * Declares an abstract size mapping that depends on layout direction, plus a static converter from
 * ImageDto2 to Image that needs a non-empty url.
 */
package com.bumptech.glide

import androidx.compose.ui.unit.LayoutDirection
import app.club.model.Image
import app.dto.ImageDto2

abstract class d_2 {

    abstract fun h(size: Int, layoutDirection: LayoutDirection): Int

    companion object {
        @JvmStatic
        fun w(source: ImageDto2): Image? {
            var text: String? = source.url
            // Empty text is treated like missing text, and no Image is built.
            if (text == null || text.length == 0) {
                text = null
            }
            if (text == null) {
                return null
            }
            // Only the url is checked; every other DTO field passes through unchanged, even when
            // null.
            return Image(source.assetId, source.resourceObjectKey, source.fileName, text, source.mediaType, source.alternativeText, source.caption)
        }

    }
}
