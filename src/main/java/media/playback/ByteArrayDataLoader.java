/*
 * Loads the whole stream from G into memory as a byte array. load reads in 16 KiB chunks into a
 * growing buffer until a read returns -1 or cancelLoad is called. It then stores a trimmed copy in
 * result.
 */
package media.playback;

import Va.A_2;
import Va.E_2;
import Va.U_2;
import Va.a0_2;

import Y9.N_2;

import java.util.Arrays;

public final class ByteArrayDataLoader extends Ea.e_2 {
    public byte[] buffer = new byte[0];
    public byte[] result;
    /**
     * Volatile so that a cancel from another thread is seen at the next loop check. A read already
     * in progress is not interrupted.
     */
    public volatile boolean cancelled;

    public ByteArrayDataLoader(
            Va.m_2 dataSource,
            Va.q_2 dataSpec,
            int trackType,
            N_2 trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        super(
                dataSource,
                dataSpec,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
    }

    @Override
    public void cancelLoad() {
        cancelled = true;
    }

    @Override
    public void load() throws A_2, E_2, U_2, a0_2, Va.b_2, Va.h_2, k2.A_2, k2.a, k2.d_2, k2.p_2, k2.s, k2.w_2 {
        try {
            final int readBufferSize = 16 * 1024;
            G.open(z);
            int bytesRead = 0;
            int bytesTotal = 0;
            while (bytesRead != -1 && !cancelled) {
                // Grows by one chunk whenever fewer than 16 KiB remain past bytesTotal. From empty
                // the buffer becomes 16384 bytes, and after a 10000-byte read it grows to 32768.
                if (buffer.length < bytesTotal + readBufferSize) {
                    buffer = Arrays.copyOf(buffer, buffer.length + readBufferSize);
                }
                bytesRead = G.read(buffer, bytesTotal, readBufferSize);
                if (bytesRead != -1) {
                    bytesTotal += bytesRead;
                }
            }
            if (!cancelled) {
                // On cancel, result is left as it was. Otherwise it gets exactly bytesTotal bytes,
                // dropping the spare capacity of buffer.
                result = Arrays.copyOf(buffer, bytesTotal);
            }
        } finally {
            com.bumptech.glide.d_2.i(G);
        }
    }
}
