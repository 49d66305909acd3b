/*
 * Provides the log tag, taken from SocketSource's simple class name, that SocketListener logs
 * under.
 */
package app.socket2

internal object SocketLogTags {
    val TAG: String? = SocketSource::class.simpleName
}
