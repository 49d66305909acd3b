package app.retry

import app.stream.StreamLoader
import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the permissions sheet runs once notifications are allowed: the push handler subscribes
 * (StreamLoader).
 */
class RetryAction(val handler: DeepLinkHandler) {
    fun requestPermissions(): Flow<Any?> = flow { with(StreamLoader(this@RetryAction)) { invoke() } }
}
