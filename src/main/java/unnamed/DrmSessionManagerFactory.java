package unnamed;

import android.annotation.TargetApi;
import android.os.Looper;

import com.google.android.gms.internal.ads.zziv;

/**
 * A provider for {@link DrmSessionManager} instances.
 */
@TargetApi(16)
public interface DrmSessionManagerFactory<T extends ApiCompat> {

  /**
   * Creates and returns a {@link DrmSessionManager} for the given looper and DRM data.
   */
  DrmSessionManager<T> createManager(Looper looper, zziv drmInitData);

  /**
   * Releases a manager returned by {@link #createManager(Looper, zziv)}.
   *
   * @param drmSessionManager The manager to release.
   */
  void releaseManager(DrmSessionManager<T> drmSessionManager);

}
