// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class LoadCallable {
    public LoadCallable(MediationAdLoader loader, AdRequestParams2 params, MediationConfiguration config, AdapterInstance instance) {
    }
}
