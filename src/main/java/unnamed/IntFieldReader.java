package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntFieldReader extends BinaryTable.Entry {
    /**
     * Reads one 4-byte int from an entry. Example: tableOffset 64, entrySize 56, index 2 reads at
     * 64 + 112 + 28 = 204.
     */
    public IntFieldReader(BinaryReader reader, BinaryTable.Header header, int index) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        // Byte order follows the header, so both endiannesses are read correctly.
        byteBuffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The value sits 28 bytes into the entry at the given index.
        this.value = reader.readInt(byteBuffer, header.tableOffset + index * header.entrySize + 28L);
    }
}
