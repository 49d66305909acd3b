/*
 * Decodes bytes from an input stream into caller-supplied char arrays through a CharsetDecoder
 * that replaces malformed and unmappable input. Bytes wait in a pooled ByteBuffer that stays in
 * read mode between calls. On each decoder underflow the buffer is compacted, topped up from the
 * stream and flipped back. A request with one free slot goes through readSingleChar, which decodes
 * into a two-char array and holds the second half of a surrogate pair in pendingChar for the next
 * call.
 */
package app.json2

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction

class StreamCharDecoder(
    input: ByteArrayInputStream,
    charset: Charset
) {
    val input: InputStream = input

    val decoder: CharsetDecoder =
        charset.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)

    /**
     * Flipped right after wrapping, so position and limit are both 0. The buffer starts empty, and
     * the first decode underflows and triggers a stream read.
     */
    val byteBuffer: ByteBuffer = run {
        val bytes = SharedByteArrayPool.borrowBytes(8196)
        ByteBuffer.wrap(bytes).apply { (this as Buffer).flip() }
    }

    /**
     * Valid only while hasPendingChar is true. It holds the second char of a decoded pair that did
     * not fit into the previous request.
     */
    var pendingChar: Char = '\u0000'
    var hasPendingChar: Boolean = false

    fun read(
        targetBuffer: CharArray,
        offset: Int,
        length: Int
    ): Int {

        // This check runs before the argument check, so a zero-length call returns 0 even with an
        // out-of-range offset.
        if (length == 0) return 0

        require(offset in targetBuffer.indices &&
                    length >= 0 &&
                    offset + length <= targetBuffer.size
        ) {
            "Unexpected arguments: $offset, $length, ${targetBuffer.size}"
        }

        var outputOffset = offset
        var remainingChars = length
        var charsRead = 0

        // A held-back char is delivered before any new decoding. If it fills the request, the
        // stream is not touched.
        if (hasPendingChar) {
            targetBuffer[outputOffset++] = pendingChar
            remainingChars--
            charsRead++
            hasPendingChar = false

            if (remainingChars == 0) return 1
        }

        // Exactly one slot left: a supplementary character needs two chars, so the work goes
        // through readSingleChar. -1 is returned only when nothing has been written yet.
        if (remainingChars == 1) {
            val singleChar = readSingleChar()

            when (singleChar) {
                -1 -> return if (charsRead == 0) -1 else charsRead
                else -> {
                    targetBuffer[outputOffset] = singleChar.toChar()
                    return charsRead + 1
                }
            }
        }

        // Slicing rebases the buffer so its position starts at 0 at outputOffset.
        // charBuffer.position() then counts only the chars decoded by this loop.
        val charBuffer = CharBuffer.wrap(targetBuffer, outputOffset, remainingChars).let { wrapped ->
            if (wrapped.position() != 0) wrapped.slice() else wrapped
        }

        var endOfInput = false

        while (true) {
            val result = decoder.decode(byteBuffer, charBuffer, endOfInput)

            when {
                result.isUnderflow -> {
                    // Stop once the target is full, or once the final pass after end of stream has
                    // underflowed.
                    if (endOfInput || !charBuffer.hasRemaining()) {
                        break
                    }

                    byteBuffer.compact()
                    // After compact, position equals the undecoded bytes kept and limit equals
                    // capacity. With capacity 8196 and 4 bytes left over, up to 8192 bytes are
                    // read.
                    val freeCapacity = if (byteBuffer.position() <= byteBuffer.limit()) {
                        byteBuffer.limit() - byteBuffer.position()
                    } else {
                        0
                    }

                    // The flip sits in finally, so the buffer returns to read mode even if the
                    // stream read throws.
                    val bytesRead: Int = try {
                        val read = input.read(
                            byteBuffer.array(),
                            byteBuffer.arrayOffset() + byteBuffer.position(),
                            freeCapacity
                        )
                        if (read >= 0) {
                            byteBuffer.position(byteBuffer.position() + read)
                        }
                        read
                    } finally {
                        (byteBuffer as Buffer).flip()
                    }

                    // On end of stream, endOfInput makes the next decode pass treat the remaining
                    // bytes as final, so a truncated sequence becomes a replacement char.
                    if (bytesRead < 0) {
                        // End of stream: nothing decoded and nothing left to decode
                        endOfInput = true
                        if (charBuffer.position() == 0 && !byteBuffer.hasRemaining()) {
                            break
                        }
                        decoder.reset()
                    }
                }

                result.isOverflow -> break
                else -> result.throwException()
            }
        }

        // Resets after end of input so that a later call starts from fresh decoder state.
        if (endOfInput) decoder.reset()

        // Returns the held-back char count plus decoded chars. With nothing decoded and no
        // held-back char, this is 0 - 1 = -1, the end-of-stream signal.
        return when {
            charBuffer.position() != 0 -> charsRead + charBuffer.position()
            else -> charsRead - 1
        }
    }

    /**
     * Reads exactly one character from the underlying input stream.
     *
     * Correctly handles UTF-16 surrogate pairs:
     *  - If a decoded character results in two chars and only one slot is available,
     *    the second char is stored as [pendingChar] and emitted on the next call.
     *  - Returns the char value (0..0xFFFF), or -1 on end of stream.
     */
    private fun readSingleChar(): Int {
        if (hasPendingChar) {
            hasPendingChar = false
            return pendingChar.code
        }

        // Two slots give the decoder room to emit a whole surrogate pair. hasPendingChar was just
        // cleared, so read takes the loop path and not the single-slot branch.
        val single = CharArray(2)
        val read = read(single, 0, 2)

        return when (read) {
            -1 -> -1
            1 -> single[0].code
            2 -> {
                // Surrogate pair.
                pendingChar = single[1]
                hasPendingChar = true
                single[0].code
            }
            else -> throw IllegalStateException("Unreachable state: $read")
        }
    }
}
