// Stand-in for the ads SDK's player Renderer (ExoPlayer): compile-level only.
package unnamed;

public interface Renderer {
}
