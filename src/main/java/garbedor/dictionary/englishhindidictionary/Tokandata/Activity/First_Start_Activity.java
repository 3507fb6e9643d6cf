package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the app's shared Audience Network interstitial and shows it, when one has loaded, after a
 * screen is opened.
 */
public class First_Start_Activity {

    public static InterstitialAd interstitialAd;

    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public static void onDetailsOpened() {
        showInterstitialAd();
    }
}
