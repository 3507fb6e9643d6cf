// Stand-in for the ads SDK's player ByteArrayDataSource (ExoPlayer): compile-level only.
package unnamed;

public class ByteArrayDataSource {
    public final byte[] data;

    public ByteArrayDataSource(byte[] data) {
        this.data = data;
    }
}
