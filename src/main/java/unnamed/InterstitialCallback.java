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
        InterstitialAdManager shim = this.manager;
        // Both outcomes clear pendingAd under the manager's monitor. Success also stores the ad
        // and calls notifyLoaded while still holding it.
        synchronized (shim)
        {
            shim.pendingAd = null;
            shim.loadedAd = interstitial;
            interstitial.notifyLoaded();
        }
    }

    @Override
    public final void onFailure(Throwable e)
    {
        InterstitialAdManager shim = this.manager;
        synchronized (shim)
        {
            shim.pendingAd = null;
            // callback must be an AdConfigStoreImpl, or the cast throws. The error is reported,
            // then logged.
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
