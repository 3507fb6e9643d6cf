/*
 * Bridges view attach events to zzbdl. When the watched view is attached to a window, it passes
 * its stored owner, that view and its overlay listener to zzbdl.zza along with the constant 10.
 * Detaching does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbdl;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final zzbdl owner;
    public final OverlayListener overlayListener;

    public AttachListener(zzbdl owner, OverlayListener overlayListener) {
        this.owner = owner;
        this.overlayListener = overlayListener;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        zzbdl.zza(this.owner, view, this.overlayListener, 10);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
