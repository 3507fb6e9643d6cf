/*
 * Runnable that calls zzbfb.zza again for the same owner, view and state with the retry count one
 * lower, so each run uses up one retry.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbfb;

public final class DelayedViewRunnable implements Runnable {
    public final zzbfb owner;
    public final View view;
    public final ViewLoadState data;
    public final int retriesLeft;

    public DelayedViewRunnable(zzbfb owner, View view, ViewLoadState data, int retriesLeft) {
        this.owner = owner;
        this.view = view;
        this.data = data;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void run() {
        zzbfb.zza(owner, view, data, retriesLeft - 1);
    }
}
