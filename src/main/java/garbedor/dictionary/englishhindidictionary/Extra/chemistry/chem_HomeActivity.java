/*
 * Configures the chemistry home screen: its title, a ChemistryWordsFragment list, a one-shot
 * back-from-details check, and an InterstitialListenerAdapter bound to this activity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAdListener;

import unnamed.InterstitialListenerAdapter;
import unnamed.SubjectHome;
import unnamed.ChemistryWordsFragment;

/** Home screen of the chemistry dictionary (see SubjectHome). */
public class chem_HomeActivity extends SubjectHome {

    @Override
    protected String title() {
        return "Chemistry Dictionary";
    }

    @Override
    protected Fragment listFragment() {
        return new ChemistryWordsFragment();
    }

    @Override
    protected boolean cameBackFromDetails() {
        // Clearing after reading means one back press from chem_Details is reported only once.
        boolean back = chem_Details.fromBackPress;
        chem_Details.fromBackPress = false;
        return back;
    }

    @Override
    protected InterstitialAdListener adListener() {
        return new InterstitialListenerAdapter(this);
    }
}
