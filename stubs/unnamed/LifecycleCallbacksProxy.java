// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class LifecycleCallbacksProxy {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public LifecycleCallbacksProxy(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
