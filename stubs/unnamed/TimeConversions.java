// Stand-in for the ads SDK's player time helper (ExoPlayer C): compile-level only.
package unnamed;

public final class TimeConversions {
    public static long scaleElapsed(long ms) {
        return ms;
    }
}
