/*
 * Reads one 16-byte table entry as a tag and a value, each an 8-byte long, in the byte order the
 * header declares.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOrderedEntry extends EntryTable.Entry {

    public ByteOrderedEntry(BinaryReader data, EntryTable.Header header, long offset, int index) throws IOException {
        super();

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Each entry is 16 bytes: two 8-byte values.
        long entryOffset = offset + index * 16;
        // For offset 100 and index 3, the tag is read at 148 and the value at 156.
        this.tag = data.readLong(buffer, entryOffset);
        this.value = data.readLong(buffer, entryOffset + 8);
    }
}
