/*
 * Routes ad callbacks to emitters. Reward, metadata, close and video-start events go to the reward
 * emitter, and load failures go to the failure emitter. The remaining emitters are handed to the
 * base adapter, which handles left-application through super. App events are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzasd;

public final class AdEventListener extends BaseAdListenerAdapter {
    public AdFailureEmitter errorDelegate;
    public RewardEmitter delegate;

    public AdEventListener(AdClickEmitter clickEmitter, AdImpressionEmitter impressionEmitter, AdOpenEmitter openEmitter, AdLoadEmitter loadEmitter, AdFailureEmitter failureEmitter, AppEventEmitter diagnostic, VideoEventEmitter videoEmitter, AdMetadataEmitter diagnostic2, RewardEmitter rewardEmitter) {
        // The failure and reward emitters are not passed to the base class. They are kept here
        // because the overrides below dispatch to them directly.
        super(clickEmitter, impressionEmitter, openEmitter, loadEmitter, diagnostic, diagnostic2, videoEmitter);
        this.delegate = rewardEmitter;
        this.errorDelegate = failureEmitter;
    }

    @Override
    public final void onAdMetadata(zzasd zzasd) {
        this.delegate.dispatch(new RewardCallback(zzasd));
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) throws RemoteException {
        // A reward is converted to the same metadata type that onAdMetadata receives, so both
        // paths dispatch the same kind of RewardCallback.
        zzasd zzasd = new zzasd(rewardItem.getType(), rewardItem.getAmount());
        delegate.dispatch(new RewardCallback(zzasd));
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onRewardedAdClosed();
    }

    @Override
    public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        this.delegate.dispatch(RewardListener::onVideoStarted);
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        errorDelegate.dispatch(new FailureCallback(i));
    }

    @Override
    public final void onAppEvent(Bundle bundle) throws RemoteException {
    }
}
