// Stand-in for the ads SDK's player listener: compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzgl;

public interface VideoPlayerListener extends VideoSizeListener {
    void onError(String what, zzgl error);

    void onStateChanged(int state);
}
