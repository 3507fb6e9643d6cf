package unnamed;

import com.google.android.gms.internal.ads.zzbai;
import com.google.android.gms.internal.ads.zzbbc;

/**
 * Reports an ExoPlayer adapter error to the listener of the {@link zzbbc}, if one is set.
 */
public final class AdapterErrorReporter implements Runnable {
  public final zzbbc player;
  public final String message;

  public AdapterErrorReporter(zzbbc player, String message) {
    this.player = player;
    this.message = message;
  }

  @Override
  public final void run() {
    // The listener is read when the runnable runs, not when it is built, so a listener set or
    // cleared in between is honoured.
    PlayerListener listener = player.h;
    if (listener != null) {
      ((zzbai) listener).j("ExoPlayerAdapter error", this.message);
    }
  }
}
