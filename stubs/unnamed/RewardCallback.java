// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzasd;

public class RewardCallback implements ListenerCall<RewardListener> {
    public final zzasd reward;

    public RewardCallback(zzasd reward) {
        this.reward = reward;
    }

    @Override
    public void call(RewardListener listener) {
    }
}
