/*
 * Adapts a ByteString to ByteSequence, passing index reads to buffer.d and size to buffer.size
 * without copying bytes.
 */
package unnamed;

public final class ByteBufferWrapper implements ByteSequence {

	public final ByteString buffer;

	public ByteBufferWrapper(ByteString buffer) {
		this.buffer = buffer;
	}

	@Override
	public final byte a(int index) {
		return buffer.d(index);
	}

	@Override
	public final int size() {
		return buffer.size();
	}

}
