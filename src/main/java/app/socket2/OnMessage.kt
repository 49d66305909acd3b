/*
 * Socket event carrying one text frame received from the socket.
 */
package app.socket2

data class OnMessage(val text: String) : SocketEvent
