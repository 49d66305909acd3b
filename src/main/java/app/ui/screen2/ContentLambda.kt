package app.ui.screen2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/**
 * Box content that emits no UI of its own.
 */
internal object ContentLambda : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Empty content: it only honours a skip request of the composer.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
