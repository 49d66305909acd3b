package app.http.transport

import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout
import java.io.IOException

/**
 * Abstract Source implementation.
 *
 */
abstract class AbstractFixedSource
/**
 * Base for body sources; subclasses set closed and call detachTimeout once the body ends.
 */
constructor(
    private val connection: Connection,
): Source {
    protected var closed: Boolean = false
    // Reads see this forwarding timeout, so it can be cut off from the connection's timeout later.
    private val timeout: ForwardingTimeout = ForwardingTimeout(connection.source.timeout())

    /**
     * Detach timeout adapter and advance the connection state.
     */
    protected fun detachTimeout() {
        // State 6 is what this method sets, so a second call returns early; only state 5 may
        // advance to it.
        if (connection.state == 6) return
        if (connection.state != 5)
            throw IllegalStateException("state: ${connection.state}")
        val delegate: Timeout = timeout.delegate
        // Swap first, then clear deadline and timeout on the connection's own timeout.
        timeout.setDelegate(Timeout.NONE)
        delegate.clearDeadline()
        delegate.clearTimeout()
        connection.state = 6
    }

    /**
     * Timeout associated with this Source.
     */
    override fun timeout(): Timeout {
        return timeout
    }

    /**
     * Read the incoming bytes into the `sink` [Buffer].
     *
     * @param sink the [Buffer] to write into.
     * @param byteCount amount of bytes to read.
     * @return number of bytes actually read.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return connection.source.read(sink, byteCount)
        } catch (e: IOException) {
            // A failed read retires the connection for new streams; the exception is rethrown
            // after detaching.
            connection.streamAllocation.noNewStreams()
            detachTimeout()
            throw e
        }
    }
}
