/*
 * When run, reads the ad's h field and, if it is non-null, casts it to zzbai and calls a(); a null
 * field makes the task do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbai;
import com.google.android.gms.internal.ads.zzbbc;

public final class ShutdownTask implements Runnable {

  public final zzbbc ad;

  public ShutdownTask(zzbbc ad) {
    this.ad = ad;
  }

  @Override
  public final void run() {
    PlayerListener listener = ad.h;
    if (listener != null) {
      ((zzbai) listener).a();
    }
  }
}
