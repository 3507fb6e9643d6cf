// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public interface AdLoader<AdT> {
    ObservableFuture<AdT> loadAd(AdRequestParams2 params, MediationConfiguration config);

    boolean canLoad(AdRequestParams2 params, MediationConfiguration config);
}
