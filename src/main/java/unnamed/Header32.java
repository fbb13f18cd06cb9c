/*
 * Reads the fields of a 32-bit ELF header from fixed byte offsets through the reader, using the
 * file's byte order. It hands out 32-bit section, string table and symbol table readers that share
 * this reader and header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Represents an ELF file's header block for a 32-bit file.
 */
public class Header32 extends ElfFile.Header {
    public final ElfReader reader;

    public Header32(final boolean bigEndian, final ElfReader reader) throws IOException {
        super();
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One four-byte scratch buffer is reused for every read. Its order must be set before the
        // first read, or multi-byte fields decode wrongly.
        final ByteBuffer bytes = ByteBuffer.allocate(4);
        bytes.order(bigEndian ? ByteOrder.BIG_ENDIAN :
                                ByteOrder.LITTLE_ENDIAN);
        type = reader.readShort(bytes, 16L);
        programHeaderOffset = reader.readInt(bytes, 28L);
        // With 32-bit ELF addresses four bytes wide, the program header offset sits at 28 and the
        // section header offset at 32.
        sectionHeaderOffset = reader.readInt(bytes, 32L);
        programHeaderEntrySize = reader.readShort(bytes, 42L);
        programHeaderCount = reader.readShort(bytes, 44L);
        sectionHeaderEntrySize = reader.readShort(bytes, 46L);
        sectionHeaderCount = reader.readShort(bytes, 48L);
        sectionNameIndex = reader.readShort(bytes, 50L);
    }

    @Override
    public ElfFile.Section getSection(final int index) throws IOException {
        return new Section32(reader, this, index);
    }

    @Override
    public ElfFile.StringTable getStringTable(final long offset) throws IOException {
        return new StringTable32(reader, this, offset);
    }

    @Override
    public ElfFile.SymbolTable getSymbolTable(long offset, int size) throws IOException {
        return new SymbolTable32(reader, this, offset, size);
    }

}
