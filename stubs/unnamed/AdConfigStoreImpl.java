// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import javax.inject.Provider;

public class AdConfigStoreImpl extends AdConfigStore {
    public Provider<AdErrorReporter> errorReporter;
}
