package unnamed;

import android.content.Intent;

import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Permissions_Activity;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Splash_Activity;

/**
 * The splash interstitial's events. Where the splash shows the ad it starts no screen itself, so
 * closing the ad goes on to Permissions_Activity. A load failure needs nothing: with no ad loaded the
 * splash goes on by its own path.
 */
public class SplashAdListener extends InterstitialHelper.AdListener {
    public final Splash_Activity activity;

    public SplashAdListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Permissions_Activity.class));
        activity.finish();
    }
}
