// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzasd;

public abstract class BaseAdListenerAdapter {
    public BaseAdListenerAdapter(AdClickEmitter click, AdImpressionEmitter impression, AdOpenEmitter open,
            AdLoadEmitter load, AppEventEmitter appEvent, AdMetadataEmitter metadata, VideoEventEmitter video) {
    }

    public void onAdMetadata(zzasd metadata) {
    }

    public void onRewarded(RewardItem item) throws RemoteException {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onVideoStart() throws RemoteException {
    }

    public void onAdFailedToLoad(int errorCode) throws RemoteException {
    }

    public void onAppEvent(Bundle bundle) throws RemoteException {
    }

    public void onResumed() {
    }
}
