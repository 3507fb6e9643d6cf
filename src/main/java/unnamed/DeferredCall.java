/*
 * Captures a loader, request, configuration and adapter so the adapter request can run later as a
 * task step. call ignores its input, which is expected to be a Void, and returns whatever the
 * inner loader's request produces.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclr;
import com.google.android.gms.internal.ads.zzdab;

public final class DeferredCall implements TaskCallable {
    public final AdRequestParams2 request;
    public final MediationConfiguration mediationConfiguration;
    public final MediationAdLoader adapterLoader;
    public final AdapterInstance adapter;

    public DeferredCall(MediationAdLoader adapterLoader, AdRequestParams2 request, MediationConfiguration mediationConfiguration, AdapterInstance adapter) {
        this.adapterLoader = adapterLoader;
        this.request = request;
        this.mediationConfiguration = mediationConfiguration;
        this.adapter = adapter;
    }

    @Override
    public final Object call(Object input) throws zzclr, zzdab {
        Void unused = (Void) input;
        // Exceptions from the adapter loader's request propagate to the caller.
        return adapterLoader.adapterLoader.request(request, mediationConfiguration, adapter);
    }
}
