/*
 * Adapts a composable that takes an untyped scope to two call sites: kind 0 passes the scope
 * straight through, and any other kind treats it as padding and gives the delegate a full-size Box
 * scope instead.
 */
package app.paging.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps [delegate] as list item content ([kind] 0) or as padded full-size screen content.
 */
class ContentItemLambda(
    val delegate: @Composable (Any) -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> delegate(scope)

            else -> {
                Box(Modifier.fillMaxSize().padding(scope as PaddingValues)) {
                    delegate(this)
                }
            }
        }
    }
}
