/*
 * Wraps a delegate so that an IOException is passed to onError instead of being thrown, and the
 * first one sets hasErrored. After that, r0 hands its arguments to source.f instead of the
 * delegate, and flush and close are forwarded only when mode is 0.
 */
package app.sink

import Ae.K_2
import Ae.j_2
import Ae.s
import java.io.IOException

class FaultTolerantSink(delegate: K_2, private val onError: (IOException) -> Unit, private val mode: Int) : s(delegate) {

    /**
     * Never cleared once set, so every later r0 call takes the skip path.
     */
    private var hasErrored = false

    override fun r0(source: j_2, byteCount: Long) {
        if (hasErrored) {
            source.f(byteCount)
        } else {
            try {
                super.r0(source, byteCount)
            } catch (e: IOException) {
                hasErrored = true
                onError(e)
            }
        }
    }

    override fun flush() {
        // mode 0 keeps forwarding flush and close after an earlier failure
        if (mode == 0 || !hasErrored) {
            try {
                super.flush()
            } catch (e: IOException) {
                hasErrored = true
                onError(e)
            }
        }
    }

    override fun close() {
        if (mode == 0 || !hasErrored) {
            try {
                super.close()
            } catch (e: IOException) {
                hasErrored = true
                onError(e)
            }
        }
    }
}
