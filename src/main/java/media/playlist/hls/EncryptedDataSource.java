/*
 * Decrypts an AES-128 CBC stream read from an upstream DataSource. open builds a fresh Cipher from
 * the key and IV, opens the upstream with the same DataSpec and wraps it in a CipherInputStream
 * through a small InputStream adapter. read pulls plaintext from that stream and close closes the
 * upstream. open must come before read, since the cipher stream exists only after it.
 */
package media.playlist.hls;

import app.upstream.DataSource;
import app.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Reads an AES-128 encrypted segment (CBC, PKCS#7 padding) from another source, decrypted. */
public final class EncryptedDataSource implements DataSource {

    public final DataSource upstream;
    public final byte[] encryptionKey;
    public final byte[] encryptionIv;
    /**
     * Set by open and cleared by close; it also marks whether close has work to do.
     */
    private CipherInputStream cipherInputStream;

    public EncryptedDataSource(DataSource upstream, byte[] encryptionKey, byte[] encryptionIv) {
        this.upstream = upstream;
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
    }

    /** Returns -1: the decrypted length is known only at the end. */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // With padding, the plaintext is 1 to 16 bytes shorter than the ciphertext; a
            // 1000-byte segment is stored as 1008 bytes.
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encryptionKey, "AES"),
                    new IvParameterSpec(encryptionIv));
        } catch (GeneralSecurityException e) {
            // A bad key or IV length surfaces as an IOException before the upstream is opened.
            throw new IOException(e);
        }
        upstream.open(dataSpec);
        // The adapter turns upstream.read into an InputStream, since CipherInputStream reads only
        // from a stream.
        cipherInputStream = new CipherInputStream(new InputStream() {
            private final byte[] single = new byte[1];

            @Override
            public int read() throws IOException {
                // The mask gives 0 to 255, so a byte 0xFF is not mistaken for the end value -1.
                return read(single, 0, 1) == -1 ? -1 : single[0] & 0xFF;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return upstream.read(buffer, offset, length);
            }
        }, cipher);
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = cipherInputStream.read(buffer, offset, length);
        // Any negative count from the cipher stream maps to -1, the end of input.
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public void close() throws IOException {
        if (cipherInputStream != null) {
            cipherInputStream = null;
            // The upstream is closed once per open; a second close finds the stream null and does
            // nothing.
            upstream.close();
        }
    }
}
