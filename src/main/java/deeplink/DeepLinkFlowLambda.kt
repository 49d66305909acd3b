package deeplink

import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope

/** Subscribes the push SDK once the user has allowed notifications (StreamLoader launches it). */
class DeepLinkFlowLambda(
    private val handler: DeepLinkHandler,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.sdk?.subscribe()
    }
}
