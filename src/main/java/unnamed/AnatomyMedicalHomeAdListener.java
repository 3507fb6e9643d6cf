/*
 * One listener serves both the anatomy and the medical home screens. The constructor that ran
 * decides which screen's static came-back flag is cleared on dismissal, and whose interstitial,
 * handler and pending runnable are used.
 */
package unnamed;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import garbedor.dictionary.englishhindidictionary.Extra.anatomy.anato_Details;
import garbedor.dictionary.englishhindidictionary.Extra.anatomy.anato_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.medical.medi_Details;
import garbedor.dictionary.englishhindidictionary.Extra.medical.medi_HomeActivity;

/**
 * The anatomy and medical home screens' listener. On dismissal: clears that section's came-back
 * flag, loads the next ad and drops the pending show.
 */
public class AnatomyMedicalHomeAdListener extends AdDismissListener {
    /**
     * Exactly one of these two is non-null, set by the chosen constructor; the dismissal branch
     * tests only anatomy, so a null anatomy means the medical screen.
     */
    public final anato_HomeActivity anatomy;
    public final medi_HomeActivity medical;

    public AnatomyMedicalHomeAdListener(anato_HomeActivity activity) {
        anatomy = activity;
        medical = null;
    }

    public AnatomyMedicalHomeAdListener(medi_HomeActivity activity) {
        anatomy = null;
        medical = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAd interstitialAd;
        Handler handler;
        Runnable runnable;
        if (anatomy != null) {
            anato_Details.showAdOnReturn = false;
            interstitialAd = anatomy.interstitialAd;
            handler = anatomy.handler;
            runnable = anatomy.showAdRunnable;
        } else {
            medi_Details.backPressed = false;
            interstitialAd = medical.interstitialAd;
            handler = medical.handler;
            runnable = medical.showAdRunnable;
        }
        // Loading right away readies the next ad, and removing the runnable drops any queued post
        // of the show so it does not fire after this ad was just dismissed.
        interstitialAd.loadAd();
        handler.removeCallbacks(runnable);
    }
}
