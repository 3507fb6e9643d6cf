// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.nio.ByteBuffer;

public class DefaultHashEncoder implements HashEncoder {
    @Override
    public byte[] encode(long hash) {
        return ByteBuffer.allocate(8).putLong(hash).array();
    }
}
