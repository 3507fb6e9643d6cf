package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Extra.account.acc_Details;
import garbedor.dictionary.englishhindidictionary.Extra.account.acc_HomeActivity;

/** On dismissal: clears the came-back flag, loads the next ad and drops the pending show. */
public class AccountHomeAdListener extends AdDismissListener {
    public final acc_HomeActivity activity;

    public AccountHomeAdListener(acc_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        acc_Details.backPressedFlag = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.adRunnable);
    }
}
