// Stand-in for the ads SDK's player MP4 atom (ExoPlayer): compile-level only.
package unnamed;

public class HeaderBox {
    public ByteReader data;
}
