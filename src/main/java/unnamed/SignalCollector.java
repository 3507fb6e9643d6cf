/*
 * Supplies request-extras signals as an already completed result. When the recordRequestExtras
 * flag is on, it records the request data and copies the provider's extras into a new bundle;
 * otherwise the bundle stays empty. In both cases the result wraps this collector together with
 * that bundle.
 */
package unnamed;

import android.os.Bundle;

public final class SignalCollector implements SignalSource<Object> {
    public static final Object LOCK = new Object();

    public final String primaryId;

    public final String secondaryId;

    public final ExtrasProvider extrasProvider;

    public final AdRequestInfo requestInfo;

    public final RequestRecorder recorder;

    public SignalCollector(String primaryId, String secondaryId, RequestRecorder recorder, ExtrasProvider extrasProvider,
                           AdRequestInfo requestInfo) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.recorder = recorder;
        this.extrasProvider = extrasProvider;
        this.requestInfo = requestInfo;
    }

    @Override
    public final PendingResult<Object> collectSignals() {
        Bundle bundle = new Bundle();
        // The flag is read on every call, so changing it affects the next collection.
        if (AdServices.instance.flagReader.get(Flags.recordRequestExtras).booleanValue()) {
            this.recorder.record(this.requestInfo.requestData);
            bundle.putAll(this.extrasProvider.getExtras());
        }
        return AdUtils.immediateResult(new CollectedSignals(this, bundle));
    }
}
