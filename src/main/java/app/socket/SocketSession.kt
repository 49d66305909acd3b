/*
 * Drives a web socket through SocketManager and tracks whether the session was started.
 * Construction immediately launches a coroutine on the given dispatcher, and that coroutine hands
 * the manager's event flow to an EventCollector. The collector gets both this session and the
 * launch scope. start and stop change the active flag and the connection together, so stopped
 * reads true until start runs. disconnect and reconnect touch only the connection, so stopped
 * keeps its previous value.
 */
package app.socket

import app.consent.EventCollector
import app.socket2.SocketManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

class SocketSession(
    private val okHttpClient: OkHttpClient,
    private val webSocketRequest: Request,
    private val webSocketManager: SocketManager,
    ioDispatcher: CoroutineDispatcher,
) {
    val messages = MutableStateFlow(emptyList<Any>())
    private val events = webSocketManager.events
    /**
     * Built on first access: unknown keys are ignored, and absent nullable fields decode as null.
     */
    val json = lazy { Json { ignoreUnknownKeys = true; explicitNulls = false } }

    private var active: Boolean = false

    val stopped: Boolean get() = !active

    init {
        // Forwards every socket event to the collector for the lifetime of the session.
        CoroutineScope(ioDispatcher).launch {
            events.collect(EventCollector(this@SocketSession, this))
        }
    }

    fun start() {
        active = true
        webSocketManager.start(okHttpClient, webSocketRequest)
    }

    fun stop() {
        active = false
        webSocketManager.stop()
    }

    fun disconnect() = webSocketManager.stop()

    fun reconnect() = webSocketManager.start(okHttpClient, webSocketRequest)
}
