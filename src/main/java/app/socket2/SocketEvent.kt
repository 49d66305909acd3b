package app.socket2

/** What the live ticker's websocket reports: opened, a text message, a failure, closed. */
sealed interface SocketEvent

data object OnOpen : SocketEvent

data object OnClosed : SocketEvent
