/*
 * Handles an interstitial being dismissed on chem_HomeActivity: it clears
 * chem_Details.fromBackPress, starts the next ad load and cancels the activity's pending
 * showAdRunnable.
 */
package unnamed;

import com.facebook.ads.Ad;

import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_Details;
import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_HomeActivity;

/** Clicks, impressions, errors, loads and displays do nothing (see AdDismissListener). */
public class InterstitialListenerAdapter extends AdDismissListener {

    public final chem_HomeActivity activity;

    public InterstitialListenerAdapter(chem_HomeActivity dicHomeActivity) {
        activity = dicHomeActivity;


    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        chem_Details.fromBackPress = false;
        activity.interstitialAd.loadAd();
        // Removing the runnable stops an already queued show from firing after this dismissal.
        activity.handler.removeCallbacks(activity.showAdRunnable);
    }
}
