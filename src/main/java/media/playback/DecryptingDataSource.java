/*
 * Wraps another data source so that everything read from it is decrypted with AES in CBC mode,
 * using a fixed key and IV. open sets up the cipher and wraps a Va.o_2 stream over the upstream in
 * a CipherInputStream. read pulls decrypted bytes from that stream, and close releases the
 * upstream. read needs open to have run first. The URI and response headers come straight from the
 * upstream.
 */
package media.playback;

import Va.A_2;
import Va.E_2;
import Va.U_2;
import Va.Z_2;
import Va.a0_2;

import android.net.Uri;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements Va.m_2 {
    public final byte[] key;
    public final byte[] iv;
    public final Va.m_2 upstream;
    public CipherInputStream cipherStream;

    public DecryptingDataSource(Va.m_2 upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public void addTransferListener(Z_2 transferListener) {
        // Rejects null before forwarding, so the upstream never receives one.
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(Va.q_2 dataSpec) throws A_2, E_2, a0_2, k2.A_2, k2.p_2, k2.s {
        Cipher cipher;
        try {
            // Cipher lookup and init failures are wrapped unchecked, since open does not declare
            // them.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        try {
            // AES needs a 16, 24 or 32 byte key and CBC a 16-byte IV. Other sizes fail here and
            // end up as a RuntimeException.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParams);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        Va.o_2 dataSource = new Va.o_2(upstream, dataSpec);
        // Va.o_2 is passed where an InputStream is expected, so decrypted bytes are produced only
        // as read pulls them.
        cipherStream = new CipherInputStream(dataSource, cipher);
        dataSource.b();

        // Returns -1 rather than a byte count, because the decrypted length is not worked out
        // here.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        try {
            Objects.requireNonNull(cipherStream);
            int bytesRead = cipherStream.read(buffer, offset, readLength);
            // Any negative return is reported as -1 for end of stream.
            return (bytesRead < 0) ? -1 : bytesRead;
        } catch (Throwable thrown) {
            // Putting the call in a throw statement tells the compiler the method cannot fall
            // through. Checked exceptions from the stream pass on unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable is thrown as is.
        throw (T) thrown;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws A_2, E_2, U_2, Va.b_2, Va.h_2 {
        // Clearing cipherStream first means that a second close, or a close before open, does not
        // touch the upstream.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }
}
