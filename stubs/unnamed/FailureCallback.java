// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class FailureCallback implements ListenerCall<Object> {
    public final int errorCode;

    public FailureCallback(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void call(Object listener) {
    }
}
