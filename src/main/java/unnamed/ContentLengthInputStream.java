/*
 * Wraps a stream whose length is known in advance and counts bytes as they are read. An end of
 * stream that comes before that length becomes an IOException instead of a quiet -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public static InputStream wrap(InputStream other, long contentLength) {
        return new ContentLengthInputStream(other, contentLength);
    }

    public ContentLengthInputStream(InputStream in, long contentLength) {
        super(in);
        this.expectedLength = contentLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the inner stream reports: with
        // 100 expected, 40 read and 10 from the inner stream, it gives 60.
        return (int) Math.max(expectedLength - bytesRead, super.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // Turns any data byte into a count of 1, so a byte of value 0 still counts, and passes -1
        // through for the end check.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    // Adds to the byte count, or fails when the stream ended before the expected length.
    public final int countBytes(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data"
                            + ", expected: " + expectedLength
                            + ", but read: " + bytesRead);
        }
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so that bytes are counted in one place only.
        return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        return countBytes(super.read(buffer, byteOffset, byteCount));
    }
}
