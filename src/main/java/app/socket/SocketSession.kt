package app.socket

import app.consent.EventCollector
import app.paging.content.DefaultValueProvider
import app.socket2.SocketManager
import app.ui.timer.VideoStateComposables
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Drives one SocketManager with the given client and request. Events are collected from
 * construction onward, before start() is ever called.
 */
class SocketSession(
    private val okHttpClient: OkHttpClient,
    private val webSocketRequest: Request,
    private val webSocketManager: SocketManager,
    ioDispatcher: CoroutineDispatcher,
) {
    private val messages = MutableStateFlow(emptyList<Any>())
    /**
     * Read once here; the init block collects this same flow.
     */
    private val events = webSocketManager.events
    private val retryPolicy = VideoStateComposables.createLazy(DefaultValueProvider(10))

    private var active: Boolean = false

    init {
        // Forwards every socket event to the collector for the lifetime of the session.
        CoroutineScope(ioDispatcher).launch {
            events.collect(EventCollector(this@SocketSession, this))
        }
    }

    fun start() {
        webSocketManager.start(okHttpClient, webSocketRequest)
    }

    fun stop() {
        webSocketManager.stop()
    }
}
