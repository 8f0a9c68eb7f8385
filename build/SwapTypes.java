/*
 * Swaps resource type ids 01 and 04 under package 7f, first inside a linked resource package and
 * then in the generated R sources. main copies each zip entry to a temporary file. Before writing,
 * it patches resources.arsc with swapTable and any .xml entry with swapXml, both working in place
 * on the entry's byte array. The temporary file then replaces the package, and every .java file
 * below the second argument gets the same exchange as text. swapId does the id exchange for both
 * binary parsers, and all binary reads are little-endian.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * aapt 1 wants attr as type 0x01, while R.java gives anim 0x01 and attr 0x04. The build links with
 * the two swapped in public.xml; this swaps type ids 01 and 04 back in the linked .ap_ (its
 * resources.arsc and every compiled XML) and in the generated R files.
 * Usage: java SwapTypes.java resources.ap_ generated-r-dir
 */
public class SwapTypes {
    /**
     * These are the upper 16 bits of a resource id, package 7f with type 01 or 04; swapId compares
     * an id shifted right by 16 against them.
     */
    static final int A = 0x7f01, B = 0x7f04;

    /**
     * args[0] must be the .ap_ file and args[1] the R source directory; a missing argument ends in
     * an ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        // The new archive is built beside the old one and is moved over it only after every entry
        // has been copied.
        Path tmp = Path.of(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                // The whole entry is read so the patchers can change the array before it is
                // written back unchanged in length.
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) {
                    swapTable(data);
                } else if (e.getName().endsWith(".xml")) {
                    // Any name ending in .xml is handed over; swapXml leaves the bytes alone
                    // unless they start with chunk type 0x0003, so plain-text XML passes through.
                    swapXml(data);
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC before putNextEntry for
                // a STORED entry; for deflated entries it works these out while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        List<Path> sources = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(Path.of(args[1]))) {
            walk.filter(p -> p.toString().endsWith(".java")).forEach(sources::add);
        }
        for (Path p : sources) {
            // The placeholder keeps the two replacements from undoing each other: 0x7f010002
            // becomes 0x7fXX0002 and then 0x7f040002, while 0x7f040001 becomes 0x7f010001.
            String s = Files.readString(p).replace("0x7f01", "0x7fXX").replace("0x7f04", "0x7f01").replace("0x7fXX", "0x7f04");
            Files.writeString(p, s);
        }
    }

    /**
     * Only the upper 16 bits are compared: 0x7f010003 becomes 0x7f040003, 0x7f040003 becomes
     * 0x7f010003, and 0x7f020005 is returned as it is.
     */
    static int swapId(int id) {
        int type = id >>> 16;
        return type == A ? (B << 16) | (id & 0xffff) : type == B ? (A << 16) | (id & 0xffff) : id;
    }

    /** A Res_value at p that refers to a resource or an attribute. */
    static void swapValue(ByteBuffer b, int p) {
        // The type byte is the last of the value's 4-byte header and the 32-bit data follows at p
        // + 4; only type codes 1, 2, 7 and 8 get their data swapped.
        int type = b.get(p + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) {
            b.putInt(p + 4, swapId(b.getInt(p + 4)));
        }
    }

    /** Each entry's value, or a map entry's parent, keys and values. */
    static void swapEntries(ByteBuffer b, int chunk) {
        // The count sits 12 bytes into the chunk and the entry data start at an offset stored 16
        // bytes in, relative to the chunk; the offset table follows the header, whose size is at
        // chunk + 2.
        int count = b.getInt(chunk + 12), entries = chunk + b.getInt(chunk + 16);
        int offsets = chunk + (b.getShort(chunk + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(offsets + 4 * i);
            // An offset of -1 marks an index that has no entry.
            if (offset == -1) {
                continue;
            }
            int e = entries + offset, size = b.getShort(e) & 0xffff;
            // With flag bit 1 clear, a single value follows the entry header at e + size; with it
            // set, the entry is a map whose parent id is at e + 8 and whose item count is at e +
            // 12.
            if ((b.getShort(e + 2) & 1) == 0) {
                swapValue(b, e + size);
                continue;
            }
            b.putInt(e + 8, swapId(b.getInt(e + 8)));
            for (int m = 0, n = b.getInt(e + 12); m < n; m++) {
                // Each map item is 12 bytes, a 4-byte name id and then an 8-byte value, so both
                // the key and the value are patched.
                int map = e + size + 12 * m;
                b.putInt(map, swapId(b.getInt(map)));
                swapValue(b, map + 4);
            }
        }
    }

    static void swapTable(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // The file header size at offset 2 gives the first top-level chunk, and each chunk's size
        // at +4 steps to the next.
        int p = b.getShort(2);
        while (p < data.length) {
            int type = b.getShort(p) & 0xffff, size = b.getInt(p + 4);
            if (type == 0x0200) {
                // In a 0x0200 chunk, the offset of the type-name string pool follows the 8-byte
                // chunk header, a 4-byte id and a 256-byte name, and it counts from the chunk
                // start.
                int typeStrings = p + b.getInt(p + 8 + 4 + 256);
                // offsets of the type names 0 ("attr") and 3 ("anim") trade places
                int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
                int first = b.getInt(offsets);
                b.putInt(offsets, b.getInt(offsets + 12));
                b.putInt(offsets + 12, first);
                // Nested chunks start after this chunk's header and run up to p + size.
                int q = p + (b.getShort(p + 2) & 0xffff);
                while (q < p + size) {
                    int t = b.getShort(q) & 0xffff, s = b.getInt(q + 4);
                    if (t == 0x0201 || t == 0x0202) {
                        // Byte 8 of both nested kinds holds the type id; 1 and 4 trade places and
                        // any other id stays.
                        int id = b.get(q + 8);
                        b.put(q + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
                    }
                    // Only 0x0201 chunks carry entry offsets and values to patch.
                    if (t == 0x0201) {
                        swapEntries(b, q);
                    }
                    q += s;
                }
            }
            p += size;
        }
    }

    static void swapXml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 8 || b.getShort(0) != 0x0003) {
            return;
        }
        int p = b.getShort(2);
        while (p < data.length) {
            int type = b.getShort(p) & 0xffff, size = b.getInt(p + 4);
            // A 0x0180 chunk is a flat run of 32-bit ids after its 8-byte header, and each of them
            // goes through swapId.
            if (type == 0x0180) {
                for (int q = p + 8; q < p + size; q += 4) {
                    b.putInt(q, swapId(b.getInt(q)));
                }
            } else if (type == 0x0102) {
                // In a 0x0102 chunk, the attribute start at +24 counts from the byte after the
                // 16-byte node header, each attribute is step bytes long (from +26), and the count
                // is at +28. The typed value sits 12 bytes into each attribute.
                int attributes = p + 16 + (b.getShort(p + 24) & 0xffff), step = b.getShort(p + 26) & 0xffff;
                for (int i = 0, n = b.getShort(p + 28) & 0xffff; i < n; i++) {
                    swapValue(b, attributes + i * step + 12);
                }
            }
            p += size;
        }
    }
}
