/*
 * Completes a pending request. Both callbacks clear its loading flag while holding the request's
 * monitor, and a result also stores its value there and releases the loaded result.
 */
package unnamed;

public final class ResultCallback implements ResultListener {
    public final PendingRequest request;

    public ResultCallback(PendingRequest request) {
        this.request = request;
    }

    @Override // unnamed.ResultListener
    public final void onResult(ResultData data) {
        LoadedResult result = (LoadedResult) data;
        synchronized (this.request) {
            this.request.loading = false;
            this.request.result = result.value;
            result.release();
        }
    }

    public final void onCancel() {
        synchronized (this.request) {
            this.request.loading = false;
        }
    }
}
