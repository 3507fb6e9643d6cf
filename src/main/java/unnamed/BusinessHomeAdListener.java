package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Extra.Busi.busi_Details;
import garbedor.dictionary.englishhindidictionary.Extra.Busi.busi_HomeActivity;

/** On dismissal: clears the came-back flag, loads the next ad and drops the pending show. */
public class BusinessHomeAdListener extends AdDismissListener {
    public final busi_HomeActivity activity;

    public BusinessHomeAdListener(busi_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        busi_Details.returningFromDetails = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.showAdRunnable);
    }
}
