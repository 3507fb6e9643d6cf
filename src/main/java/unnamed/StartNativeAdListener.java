/*
 * Fills the start screen's native-ad slot when the ad it waits for loads, and swaps to the banner
 * layout when loading fails. onAdLoaded reads the activity's current nativeAd and ad container, so
 * both must be set before the ad is loaded. The other callbacks do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Sec_Start_Activity;

import java.util.Arrays;

/**
 * The start screen's native ad: once loaded it is drawn into the ad container; when it fails the
 * container is hidden and the banner slot shown, as offline.
 */
public class StartNativeAdListener implements NativeAdListener {
    public final Sec_Start_Activity activity;

    public StartNativeAdListener(Sec_Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // Ignores callbacks for any ad other than the one the activity holds now, for example a
        // late load after the field was replaced.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Clears any earlier view registration before the ad is bound to a freshly inflated view.
        nativeAd.unregisterView();
        // The view is inflated with the container as parent for its layout params but not attached
        // (false); it is added only after the old views are cleared.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_unit, activity.nativeAdContainer, false);
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView body = adView.findViewById(R.id.native_ad_body);
        Button action = adView.findViewById(R.id.native_ad_call_to_action);
        MediaView media = adView.findViewById(R.id.native_ad_media);
        MediaView icon = adView.findViewById(R.id.native_ad_icon);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        action.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        action.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Only the title and button are registered as clickable views; the media and icon views
        // are handed to the ad to fill.
        nativeAd.registerViewForInteraction(adView, media, icon, Arrays.asList(title, action));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.nativeAdContainer.setVisibility(View.GONE);
        activity.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
