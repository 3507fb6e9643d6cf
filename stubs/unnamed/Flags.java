// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public final class Flags {
    public static final Flag<Boolean> initInBackground = new Flag<>(false);
    public static final Flag<Boolean> signalsOverride = new Flag<>(false);
    public static final Flag<Boolean> recordRequestExtras = new Flag<>(false);
}
