/*
 * Turns OkHttp WebSocket callbacks into SocketEvent values for a SocketSource. Each overridden
 * callback logs its arguments under the shared tag, then assigns the matching event to
 * source.events, so that property holds the event from the latest of these four callbacks. Binary
 * messages and onClosing are not overridden, so they produce no event.
 */
package app.socket2

import android.util.Log
import app.socket2.SocketLogTags.TAG
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class SocketListener(
  private val source: SocketSource
) : WebSocketListener() {
  override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
    Log.d(TAG, "onClosed, webSocket=$webSocket, code=$code, reason=$reason")
    source.events.value = OnClosed
  }

  override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
    Log.d(TAG, "onFailure, webSocket=$webSocket, throwable=$throwable, response=$response")
    // OkHttp treats failure as terminal, so no OnClosed follows this event for the same socket.
    source.events.value = OnFailure(throwable)
  }

  override fun onMessage(webSocket: WebSocket, text: String) {
    Log.d(TAG, "onMessage, webSocket=$webSocket, text=$text")
    source.events.value = OnMessage(text)
  }

  override fun onOpen(webSocket: WebSocket, response: Response) {
    Log.d(TAG, "onOpen, webSocket=$webSocket, response=$response")
    source.events.value = OnOpen
  }
}
