package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Sec_Start_Activity;

/**
 * The start screen's interstitial events. Once the ad is dismissed the Start tap has had its ad:
 * the flag is cleared, the next ad loads and any pending show is dropped. Errors (no fill, no
 * network) leave the ad unloaded, so showAdRunnable shows nothing.
 */
public class StartScreenAdListener extends AdDismissListener {
    public final Sec_Start_Activity activity;

    public StartScreenAdListener(Sec_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Sec_Start_Activity.startClicked = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.showAdRunnable);
    }
}
