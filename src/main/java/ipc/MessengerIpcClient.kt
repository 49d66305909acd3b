/*
 * Holds several unrelated roles in one set of fields, and the constructor that ran decides which.
 * The roles are a sender that queues requests on a RequestQueue, a UTF-8 writer that fills a
 * pooled byte buffer from a pooled char array and drains it to an output stream, a plain value
 * holder, and a validating builder for IpcMessage. Methods cast the fields to their own role's
 * types, so calling one from another role throws ClassCastException. Writers call write or
 * writeUtf8 and then release last, which flushes and returns both arrays to their pools.
 * getInstance lazily creates one shared sender.
 */
package ipc

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import json.ByteArrayPools
import json.CharArrayPools
import model.Details
import session.IpcMessage
import tasks.Selection
import threads.NamedThreadFactory

// The fields are shared by the constructors below; each constructor uses them for its own kind of data.
public class MessengerIpcClient {

    /**
     * In the writer role this counts the filled bytes; the queue role sets it to 1 and the builder
     * stores the icon id here.
     */
    public var position: Int = 0

    public val target: Any?

    public val buffer: Any?

    public var state: Any? = null

    public constructor(context: Context, executor: ScheduledExecutorService) {
        state = RequestQueue(this)
        position = 1
        buffer = executor
        // Keeps the application context rather than the one passed in, so the long-lived singleton
        // does not hold a shorter-lived context.
        target = context.getApplicationContext()
    }

    public constructor(stream: ByteArrayOutputStream?) {
        target = stream
        buffer = ByteArrayPools.takeBytes(512)
        state = CharArrayPools.takeChars(128)
    }

    public constructor(position: Int, target: String?, buffer: ArrayList<*>?, details: Details?) {
        this.position = position
        this.target = target
        this.buffer = buffer
        state = details
    }

    /**
     * TextUtils.isEmpty rejects both null and zero-length values, and an icon of 0 is rejected as
     * no resource id.
     */
    public constructor(action: String?, name: CharSequence?, icon: Int) {
        if (TextUtils.isEmpty(action)) {
            throw IllegalArgumentException("You must specify an action to build a CustomAction")
        }
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("You must specify a name to build a CustomAction")
        }
        if (icon == 0) {
            throw IllegalArgumentException("You must specify an icon resource id to build a CustomAction")
        }
        // state stays null, so build produces a message without extras unless setExtras ran first.
        target = action
        buffer = name
        position = icon
    }

    public fun build(): IpcMessage {
        return IpcMessage(target as String?, buffer as CharSequence?, position, state as Bundle?)
    }

    public fun ensureCapacity(offset: Int, count: Int) {
        val required = count + offset
        val chars = state as CharArray
        // Grows when offset plus count does not fit strictly, keeping existing chars. For example,
        // size 128 with offset 0 and count 200 gives required 200 and doubled 0, so the array
        // grows to 200; offset 150 with count 10 gives 160 < 300, so it grows to 300.
        if (chars.size <= required) {
            val doubled = offset * 2
            state = chars.copyOf(if (required < doubled) doubled else required)
        }
    }

    /**
     * Writes only the filled prefix and resets position; the stream itself is not flushed or
     * closed.
     */
    public fun flush() {
        (target as OutputStream).write(buffer as ByteArray, 0, position)
        position = 0
    }

    /**
     * Flushing first keeps buffered bytes from being lost; afterwards the fields still point at
     * arrays handed back to the pools.
     */
    public fun release() {
        flush()
        CharArrayPools.releaseChars(state as CharArray)
        ByteArrayPools.releaseBytes(buffer as ByteArray)
    }

    public fun setExtras(extras: Bundle?) {
        state = extras
    }

    /**
     * Copies the text into the scratch array, grown if needed, and encodes from there.
     */
    public fun write(text: String) {
        val length = text.length
        ensureCapacity(0, length)
        text.toCharArray(state as CharArray, 0, 0, length)
        writeUtf8(state as CharArray, length)
    }

    // Encodes the chars as UTF-8 into the byte buffer, flushing whenever it fills up;
    // unpaired surrogates are written as '?'.
    public fun writeUtf8(chars: CharArray, count: Int) {
        require(count >= 0) { "count < 0" }
        require(count <= chars.size) { "count > string.length: $count > ${chars.size}" }
        var index = 0
        while (index < count) {
            val ch = chars[index].code
            val bytes = buffer as ByteArray
            // ASCII path: after one byte it keeps copying ASCII chars until a non-ASCII char, the
            // end, or a full buffer. limit turns free bytes into a char index, so 10 free bytes at
            // index 4 gives min(count, 14).
            if (ch < 0x80) {
                if (bytes.size - position < 1) {
                    flush()
                }
                bytes[position++] = ch.toByte()
                index++
                val limit = minOf(count, bytes.size - position + index)
                while (index < limit) {
                    val next = chars[index].code
                    if (next >= 0x80) {
                        break
                    }
                    bytes[position++] = next.toByte()
                    index++
                }
                continue
            }
            // Two bytes for U+0080..U+07FF, for example 0xE9 becomes 0xC3 0xA9.
            if (ch < 0x800) {
                if (bytes.size - position < 2) {
                    flush()
                }
                bytes[position++] = (ch shr 6 or 0xc0).toByte()
                bytes[position++] = (ch and 0x3f or 0x80).toByte()
            } else {
                // A high surrogate followed by a low one is written as four bytes and consumes
                // both chars; any other surrogate becomes '?' and consumes only itself.
                if (ch in 0xd800..0xdfff) {
                    val nextIndex = index + 1
                    // At the end of input low is 0, which fails the range test, so a trailing high
                    // surrogate becomes '?'.
                    val low = if (nextIndex < count) chars[nextIndex].code else 0
                    if (ch <= 0xdbff && low in 0xdc00..0xdfff) {
                        // For example, 0xD83D 0xDE00 gives ((0x3D shl 10) or 0x200) + 0x10000 =
                        // 0x1F600.
                        val codePoint = ((ch and 0x3ff) shl 10 or (low and 0x3ff)) + 0x10000
                        if (bytes.size - position < 4) {
                            flush()
                        }
                        bytes[position++] = (codePoint shr 18 or 0xf0).toByte()
                        bytes[position++] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                        bytes[position++] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                        bytes[position++] = (codePoint and 0x3f or 0x80).toByte()
                        index += 2
                        continue
                    }
                    if (bytes.size - position < 1) {
                        flush()
                    }
                    bytes[position++] = 63.toByte()
                    index = nextIndex
                    continue
                }
                if (bytes.size - position < 3) {
                    flush()
                }
                bytes[position++] = (ch shr 12 or 0xe0).toByte()
                bytes[position++] = (ch shr 6 and 0x3f or 0x80).toByte()
                bytes[position++] = (ch and 0x3f or 0x80).toByte()
            }
            index++
        }
    }

    /**
     * Synchronized so concurrent callers share one queue; if enqueue refuses, a new RequestQueue
     * replaces state and takes the request.
     */
    @Synchronized
    public fun send(request: IpcRequest): Selection<Void> {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Queueing ".plus(request))
        }

        if (!(state as RequestQueue).enqueue(request)) {
            val queue = RequestQueue(this)
            state = queue
            queue.enqueue(request)
        }
        return request.completionSource.task
    }

    companion object {

        private const val TAG: String = "MessengerIpcClient"

        /** The singleton for {@link MessengerIpcClient}. */
        @JvmField
        var singleton: MessengerIpcClient? = null

        @JvmStatic
        public fun getInstance(context: Context): MessengerIpcClient {
            // The class-level lock means only one instance is ever created; later calls return it
            // and ignore their context.
            synchronized(MessengerIpcClient::class.java) {
                if (singleton == null) {
                    singleton =
                        MessengerIpcClient(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                Executors.newScheduledThreadPool(
                                    1, NamedThreadFactory("MessengerIpcClient"))))
                }
                return singleton!!
            }
        }
    }
}
