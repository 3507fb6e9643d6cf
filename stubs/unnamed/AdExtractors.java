// Stand-in for the ads SDK's player default extractors: compile-level only.
package unnamed;

public final class AdExtractors {
    public static final ExtractorsFactory FACTORY = new ExtractorsFactory() {
    };
}
