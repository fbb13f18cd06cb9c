/*
 * Contract for a closeable, flushable byte destination that takes writes as an okio Buffer plus a
 * byte count and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {

	void write(Buffer source, long byteCount) throws IOException;


	@Override
	void flush() throws IOException;

	Timeout timeout();

	@Override
	void close() throws IOException;
}
