// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class AdConfigStore {
    public AdFuture createFuture(AdRequestTask task, BaseCallback callback) {
        return null;
    }
}
