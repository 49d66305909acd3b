/*
 * Supplies a log tag taken from SocketSession's simple class name, which is typed as nullable.
 */
package app.socket

object SocketLogging {
    val TAG: String? = SocketSession::class.simpleName
}
