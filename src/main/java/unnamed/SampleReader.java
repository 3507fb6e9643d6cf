package unnamed;

/**
 * Reads sample sizes stored in 4, 8 or 16 bit fields.
 */
public final class SampleReader implements Measurable {

  public final int sampleSize;
  public final int sampleCount;
  public final ByteReader stream;

  public int nibbleIndex;
  public int lastByte;

  public SampleReader(LeafBox parent) {
    stream = parent.data;
    // The 12-byte offset skips the box header; only the low byte of the first int gives the field
    // width.
    stream.setPosition(12);
    sampleSize = stream.readInt() & 0x000000FF;
    sampleCount = stream.readInt();
  }

  @Override
  public int getCount() {
    return sampleCount;
  }

  @Override
  public int getLimit() {
    // Any width other than 8 or 16 is read as 4-bit fields, two per byte, upper half first.
    if (sampleSize == 8) {
      return stream.readUnsignedByte();
    } else if (sampleSize == 16) {
      return stream.readUnsignedShort();
    } else {
      // Read the next 4 bits.
      if ((nibbleIndex++ % 2) == 0) {
        // Read the next byte into our cached byte when we are reading the upper bits.
        lastByte = stream.readUnsignedByte();
        // Read the upper bits.
        return (lastByte & 0xF0) >> 4;
      } else {
        // Read the lower bits.
        return lastByte & 0x0F;
      }
    }
  }

  @Override
  public boolean isReady() {
    return false;
  }

}
