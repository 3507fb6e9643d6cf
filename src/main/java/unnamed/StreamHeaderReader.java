/*
 * Reads a fixed value and a count that follow a 12-byte box header. A nonzero fixed value serves
 * as every limit; otherwise each getLimit call reads the next value from the box data.
 */
package unnamed;

public final class StreamHeaderReader implements Measurable {
    public final ByteReader data;
    public final int fixedValue;
    public final int count;

    public StreamHeaderReader(HeaderBox box) {
        this.data = box.data;
        // The values follow a 12-byte header.
        this.data.setPosition(12);
        this.fixedValue = this.data.readUnsignedInt();
        this.count = this.data.readUnsignedInt();
    }

    @Override // unnamed.Measurable
    public final int getCount() {
        return this.count;
    }

    @Override // unnamed.Measurable
    public final boolean isReady() {
        return this.fixedValue != 0;
    }

    @Override // unnamed.Measurable
    public final int getLimit() {
        int value = this.fixedValue;
        // When fixedValue is 0, this call moves the shared reader forward, so limits must be
        // requested in order.
        return value == 0 ? this.data.readUnsignedInt() : value;
    }
}
