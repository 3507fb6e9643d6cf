package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_Details;
import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_HomeActivity;

public class InterstitialListenerAdapter implements InterstitialAdListener {

    public final chem_HomeActivity activity;

    public InterstitialListenerAdapter(chem_HomeActivity dicHomeActivity) {
        activity = dicHomeActivity;


    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // On dismissal, clears the back-press flag, loads the next ad and drops any pending show
        // callback.
        chem_Details.fromBackPress = false;
        activity.interstitialAd.loadAd();
        activity.handler.removeCallbacks(activity.showAdRunnable);
    }

    /**
     * Clicks, impressions, errors, loads and displays do nothing.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }
}
