package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Extra.Methe.methe_Details;
import garbedor.dictionary.englishhindidictionary.Extra.Methe.methe_HomeActivity;

/** On dismissal: clears the came-back flag, loads the next ad and drops the pending show. */
public class MathHomeAdListener extends AdDismissListener {
    public final methe_HomeActivity activity;

    public MathHomeAdListener(methe_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        methe_Details.backFromDetails = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.adRunnable);
    }
}
