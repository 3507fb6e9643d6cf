/*
 * Defines the contract for an object that hosts ad content, joining AdHostBase and AdLifecycle
 * with accessors for the host activity, frame, size parcel, renderer, video and JS bridges. It
 * also declares calls that reload content, set appearance, change listeners and schedule
 * visibility.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

public interface AdContentHost extends AdHostBase, AdLifecycle {
    void destroyHost();

    Activity getHostActivity();

    AdFrame getAdFrame();

    zzazb getAdSizeParcel();

    Context getContext();

    int getScrollPosition();

    AdListener2 getTrackingInfo();

    OverlayView getOverlayView();

    AdRenderer getRenderer();

    int getLayerType();

    VideoControlHost getVideoController();

    AdManager getAdManager();

    /**
     * Bridges are looked up by a string key, and registerJsInterface takes a name with a bridge.
     */
    JsBridge getJsEngine(String str);

    String getRequestId();

    void reloadContent();

    void setAdListener(AdListener2 adListener);

    void setBackgroundColor(int color);

    void setIsOverVideoControls(boolean over);

    void scheduleVisibility(boolean visible, long delay);

    void registerJsInterface(String name, JsBridge bridge);
}
