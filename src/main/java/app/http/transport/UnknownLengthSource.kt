package app.http.transport

import okio.Buffer

// Reads an input stream that ends when the server closes the connection.
class UnknownLengthSource(
    connection: Connection,
) : AbstractFixedSource(connection) {

    /**
     * Set when the server ends the stream; later reads return -1 without touching the connection.
     */
    private var inputExhausted: Boolean = false

    /**
     * Close this source, detaching the timeout if the input was not exhausted.
     *
     */
    override fun close() {
        if (closed) return

        // When input was exhausted, read already detached the timeout.
        if (!inputExhausted) {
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
        if (inputExhausted) return -1

        val read = super.read(sink, byteCount)
        // End of stream is the normal end of this body, so it is recorded rather than raised.
        if (read == -1L) {
            inputExhausted = true
            detachTimeout()
            return -1
        }
        return read
    }
}
