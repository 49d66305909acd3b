package app.http.transport

import okio.Buffer
import okio.ForwardingTimeout
import okio.Sink
import okio.Timeout

/**
 * Sink for the body of an HTTP request with a chunked body.
 *
 */
class ChunkedSink(
    private val connection: Connection,
) : Sink {
    private var closed: Boolean = false
    /**
     * Wraps the connection sink's timeout so close can detach it.
     */
    private val timeout: ForwardingTimeout =
        ForwardingTimeout(connection.sink.timeout())

    /**
     * Writes and additional chunk of the request body.
     *
     * @param source actual chunk content to write.
     * @param byteCount amount of bytes to write from `source`.
     */
    override fun write(source: Buffer, byteCount: Long) {
        if (closed) {
            throw IllegalStateException("closed")
        }

        // A zero-size chunk would read as the body terminator, so empty writes send nothing.
        if (byteCount == 0L) {
            return
        }
        // Framing is hex size, CRLF, data, CRLF; 26 bytes go out as "1a\r\n", data, "\r\n".
        connection.sink.writeHexadecimalUnsignedLong(byteCount)
        connection.sink.writeUtf8("\r\n")
        connection.sink.write(source, byteCount)
        connection.sink.writeUtf8("\r\n")
    }

    /**
     * Timeout associated with this Sink.
     */
    override fun timeout(): Timeout {
        return timeout
    }

    /**
     * Flush all output of this Sink.
     */
    @Synchronized
    override fun flush() {
        // After close, flushing is skipped instead of throwing.
        if (closed) {
            return
        }

        connection.sink.flush()
    }

    /**
     * Close the HTTP request with required terminating `0`.
     */
    @Synchronized
    override fun close() {
        if (closed) {
            return
        }

        closed = true
        // Zero-size last chunk plus empty trailer ends the body; closed is set first, so it is
        // written only once.
        connection.sink.writeUtf8("0\r\n\r\n")

        val delegate: Timeout = timeout.delegate
        timeout.delegate = Timeout.NONE
        delegate.clearDeadline()
        delegate.clearTimeout()
        // Marks the request body finished after detaching the timeout.
        connection.state = 3
    }
}
