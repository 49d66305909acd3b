package app.socket2

import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/** Where SocketListener puts the socket's latest event. */
open class SocketSource {
    val events = MutableStateFlow<SocketEvent>(OnClosed)
}

/** Opens the websocket of [start]'s request with OkHttp, and closes it on [stop]. */
class SocketManager : SocketSource() {
    private var webSocket: WebSocket? = null

    fun start(okHttpClient: OkHttpClient, request: Request) {
        webSocket = okHttpClient.newWebSocket(request, SocketListener(this))
    }

    fun stop() {
        webSocket?.close(1000, null)
        webSocket = null
    }
}
