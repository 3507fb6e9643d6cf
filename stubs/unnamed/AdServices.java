// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class AdServices {
    public static AdServices instance = new AdServices();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.value();
        }
    }
}
