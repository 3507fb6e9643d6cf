// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import javax.inject.Provider;

public class ResultFuture implements PendingResult<Object> {
    public Provider<?> eventListenerProvider;

    @Override
    public Object getResultData() {
        return null;
    }

    @Override
    public Object getAd() {
        return null;
    }
}
