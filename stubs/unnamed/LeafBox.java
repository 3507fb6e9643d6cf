// Stand-in for the ads SDK's player MP4 leaf atom (ExoPlayer): compile-level only.
package unnamed;

public class LeafBox {
    public ByteReader data;
}
