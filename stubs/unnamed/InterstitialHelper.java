/*
 * Stand-in for the legacy Google Mobile Ads interstitial (play-services-ads), which is not served here.
 * It never loads an ad: isLoaded() stays false, so the splash goes on by its own path.
 */
package unnamed;

import android.content.Context;

public class InterstitialHelper {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service: nothing is requested and nothing is reported. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** The ad events a caller may react to; each does nothing unless overridden. */
    public abstract static class AdListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdOpened() {
        }

        public void onAdClosed() {
        }
    }
}
