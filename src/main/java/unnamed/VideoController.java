/*
 * Keeps lifecycle callbacks and a remote video controller under one lock and forwards the
 * callbacks to the controller whenever both are present. Callbacks and controller may arrive in
 * either order: setting callbacks pushes them to an existing controller, and setting a controller
 * re-sends the stored callbacks.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class VideoController {
    public final Object lock = new Object();
    @GuardedBy("lock")
    public RemoteVideoController videoController;
    @GuardedBy("lock")
    public VideoLifecycleCallbacks lifecycleCallbacks;

    public static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }

    /**
     * Callbacks are stored even when no controller exists yet. A RemoteException from the remote
     * side is logged, not thrown, and the callbacks stay stored.
     */
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        AdsUtil.checkNotNull(videoLifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.lock) {
            this.lifecycleCallbacks = videoLifecycleCallbacks;
            if (videoController != null) {
                try {
                    videoController.setLifecycleCallbacks(new LifecycleCallbacksProxy(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    AdsUtil.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void setController(RemoteVideoController controller) {
        synchronized (this.lock) {
            this.videoController = controller;
            if (this.lifecycleCallbacks != null) {
                // Calling back in while holding the lock is fine, because synchronized locks are
                // reentrant.
                this.setVideoLifecycleCallbacks(this.lifecycleCallbacks);
            }
        }
    }

    public final RemoteVideoController getVideoController() {
        Object object = lock;
        synchronized (object) {
            return videoController;
        }
    }
}
