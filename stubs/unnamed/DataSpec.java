// Stand-in for the ads SDK's player DataSpec (ExoPlayer): compile-level only.
package unnamed;

public class DataSpec {
}
