package unnamed;

import com.google.android.gms.internal.ads.zzclr;
import com.google.android.gms.internal.ads.zzdab;

/**
 * Captures the load arguments so the load can run later as a task step.
 */
public final class DeferredCall implements TaskCallable {
    public final AdRequestParams2 appCallbackListener;
    public final MediationConfiguration mediationConfiguration;
    public final MediationAdLoader adapterLoader;
    public final AdapterInstance googleListener;

    public DeferredCall(MediationAdLoader MediationAdLoader, AdRequestParams2 AdRequestParams2, MediationConfiguration MediationConfiguration, AdapterInstance AdapterInstance) {
        this.adapterLoader = MediationAdLoader;
        this.appCallbackListener = AdRequestParams2;
        this.mediationConfiguration = MediationConfiguration;
        this.googleListener = AdapterInstance;
    }

    @Override
    public final Object call(Object dimen) throws zzclr, zzdab {
        MediationAdLoader MediationAdLoader = this.adapterLoader;
        AdRequestParams2 AdRequestParams2 = this.appCallbackListener;
        MediationConfiguration MediationConfiguration = this.mediationConfiguration;
        AdapterInstance AdapterInstance = this.googleListener;
        // The input must be null, because the cast to Void accepts no other object.
        Void baseTimeBar = (Void) dimen;
        // Exceptions from the adapter loader's request propagate to the caller.
        return MediationAdLoader.adapterLoader.request(AdRequestParams2, MediationConfiguration, AdapterInstance);
    }
}
