package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Extra.idioms.DetailTopicsActivity;
import garbedor.dictionary.englishhindidictionary.Extra.idioms.MainActivity;

/** On dismissal: clears the came-back flag, loads the next ad and drops the pending show. */
public class MainInterstitialListener extends AdDismissListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        DetailTopicsActivity.shouldShowAd = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.adRunnable);
    }
}
