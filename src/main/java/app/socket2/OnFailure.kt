/*
 * Socket event carrying the throwable reported when the connection failed.
 */
package app.socket2

data class OnFailure(val throwable: Throwable) : SocketEvent
