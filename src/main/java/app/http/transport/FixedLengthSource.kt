package app.http.transport

import okio.Buffer
import app.threading.completeWithin
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Reads a fixed number of bytes from the connection.
 *
 */
class FixedLengthSource
constructor(
    private val connection: Connection,
    private var bytesRemaining: Long,
) : AbstractFixedSource(connection) {

    init {
        // An empty body is already finished, so the timeout is detached at once.
        if (bytesRemaining == 0L) {
            detachTimeout()
        }
    }

    /**
     * Close this source; if bytes remain and cannot be consumed in time, the connection takes no new streams.
     */
    override fun close() {
        if (closed) return

        // With bytes still unread, if completeWithin returns false the connection takes no new
        // streams.
        if (bytesRemaining != 0L &&
            !completeWithin(TimeUnit.MILLISECONDS)
        ) {
            connection.streamAllocation.noNewStreams()
            detachTimeout()
        }

        closed = true
    }

    /**
     * Read the incoming bytes into the `sink` [Buffer].
     *
     * @param sink the [Buffer] to write into.
     * @param byteCount amount of bytes to read.
     * @return number of bytes actually read.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (closed) throw IllegalStateException("closed")
        // -1 signals end once the declared length is consumed.
        if (bytesRemaining == 0L) return -1

        // Never reads past the declared length; 100 remaining and 8192 requested reads at most
        // 100.
        val read = super.read(sink, min(bytesRemaining, byteCount))
        // Stream ended before the declared length: the connection is retired and a
        // ProtocolException raised.
        if (read == -1L) {
            connection.streamAllocation.noNewStreams()
            val e = ProtocolException("unexpected end of stream")
            detachTimeout()
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            detachTimeout()
        }
        return read
    }
}
