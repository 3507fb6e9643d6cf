// Stand-in for the ads SDK's player ParsableByteArray (ExoPlayer), big-endian reads: compile-level only.
package unnamed;

public class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Returns a signed int; ExoPlayer's readUnsignedInt returns a long.
     */
    public int readUnsignedInt() {
        return readInt();
    }
}
