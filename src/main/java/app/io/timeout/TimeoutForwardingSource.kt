/*
 * Forwards reads to a wrapped source and uses one closed flag so that the timeout callback or the
 * buffer close runs at most once.
 */
package app.io.timeout

import Ae.F_2
import Ae.M_2
import Ae.O_2
import Ae.j_2
import Ae.k
import Ae.l
import B9.h_2
import app.threading.b_2
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutForwardingSource(
  val source: l,
  val timeoutCallback: h_2,
  buffer: F_2,
) : M_2 {
  var closed = false
  val buffer: k = buffer

  override fun g0(
    sink: j_2,
    byteCount: Long,
  ): Long {
    val bytesRead: Long =
      try {
        source.g0(sink, byteCount)
      } catch (e: IOException) {
        // Only the first failure triggers the callback; the exception is rethrown either way.
        if (!closed) {
          closed = true
          timeoutCallback.a()
        }
        throw e
      }
    if (bytesRead == -1L) {
      if (!closed) {
        closed = true
        buffer.close()
      }
      return -1L
    } else {
      sink.H(buffer.a(), sink.z - bytesRead, bytesRead)
      buffer.N()
    }
    return bytesRead
  }

  override fun d(): O_2 = source.d()

  override fun close() {
    // The callback fires here only if the source is still open and the b_2.i check returns false;
    // the source is closed regardless.
    if (!closed && !b_2.i(this, TimeUnit.MILLISECONDS)) {
      closed = true
      timeoutCallback.a()
    }
    source.close()
  }
}
