// Stand-in for the ads SDK's player ExtractorsFactory (ExoPlayer): compile-level only.
package unnamed;

public interface ExtractorsFactory {
}
