package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * {@link ByteBuffer} implementation of {@link Rewinder}.
 */
public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements Rewinder.Factory<ByteBuffer> {

        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewind() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

}
