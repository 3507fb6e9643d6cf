/*
 * A future callback that records the outcome of an interstitial load on an InterstitialAdManager.
 * Success stores the ad as loadedAd and notifies it; failure reports the error and logs it. Both
 * paths clear pendingAd while holding the manager's monitor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfb;
import com.google.common.util.concurrent.FutureCallback;

public final class InterstitialCallback
        implements FutureCallback
{
    public final InterstitialAdManager manager;
    public final AdConfigStore callback;

    @Override
    public final void onSuccess(Object t)
    {
        InterstitialAd interstitial = (InterstitialAd) t;
        // Holding the manager's lock means code that also locks it sees pendingAd cleared and
        // loadedAd set together.
        synchronized (manager)
        {
            manager.pendingAd = null;
            manager.loadedAd = interstitial;
            interstitial.notifyLoaded();
        }
    }

    @Override
    public final void onFailure(Throwable e)
    {
        synchronized (manager)
        {
            manager.pendingAd = null;
            // The store must be an AdConfigStoreImpl or this cast fails; its errorReporter
            // receives the zzcfb built from the throwable.
            AdConfigStoreImpl configStoreImpl = (AdConfigStoreImpl) this.callback;
            zzcfb error = zzcfb.zzd(e);
            configStoreImpl.errorReporter.get().report(error);
            AppSettings.logError(e, "InterstitialAdManagerShim.onFailure");
        }
    }


    public InterstitialCallback(InterstitialAdManager manager, AdConfigStore callback)
    {
        this.manager = manager;
        this.callback = callback;
    }
}
