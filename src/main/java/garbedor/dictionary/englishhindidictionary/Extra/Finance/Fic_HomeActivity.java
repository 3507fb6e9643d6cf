/*
 * Configures the finance home screen: its title, its word list, a one-shot back-from-details check
 * and an interstitial listener.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import unnamed.AdDismissListener;
import unnamed.FinanceWordsFragment;
import unnamed.SubjectHome;

/** Home screen of the finance dictionary (see SubjectHome). */
public class Fic_HomeActivity extends SubjectHome {

    @Override
    protected String title() {
        return "Finance Dictionary";
    }

    @Override
    protected Fragment listFragment() {
        return new FinanceWordsFragment();
    }

    @Override
    protected boolean cameBackFromDetails() {
        // Reading then clearing makes one back press from Fic_Details report true only once.
        boolean back = Fic_Details.fromBackPress;
        Fic_Details.fromBackPress = false;
        return back;
    }

    @Override
    protected InterstitialAdListener adListener() {
        return new AdDismissListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismissal the flag is dropped, the next ad loads, and any pending
                // showAdRunnable is removed.
                Fic_Details.fromBackPress = false;
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
            }
        };
    }
}
