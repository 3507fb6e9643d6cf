/*
 * Implements MediationAdapterLoader with two entry points over one adapter instance. load
 * configures the adapter and then asks it to load an ad; a RemoteException is reported instead of
 * thrown. request builds a component from the config and returns that component's ad. Its
 * ResultHolder is handed to the task callback first, and its resultData is filled in only after
 * the component is built.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzclr;
import com.google.android.gms.internal.ads.zzdab;

public final class AdRequestHandler implements MediationAdapterLoader {
    public final Context context;
    public final AdSignalConfig config;

    public AdRequestHandler(Context context, AdSignalConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final void load(AdRequestParams2 adRequestParams2, MediationConfiguration mediationConfiguration,
                           AdapterInstance instance) throws zzdab
    {
        try {
            ((MediationAdapter) instance.adapter).configure(mediationConfiguration.adapterConfig);

            ((MediationAdapter) instance.adapter).loadAd(
                    mediationConfiguration.adResponse,
                    mediationConfiguration.serverParameters.toString(),
                    adRequestParams2.requestInfo.targeting.adRequest,
                    new ObjectWrapper<Context>(context),
                    new AdLoadCallback(this, instance),
                    (MediationListener) instance.listener
            );

        } catch (RemoteException e) { AdErrorReporter.instance.report(e); }
    }

    @Override
    public final Object request(AdRequestParams2 adRequestParams2, MediationConfiguration mediationConfiguration,
                                AdapterInstance instance) throws zzdab, zzclr
    {
        ResultHolder resultHolder = new ResultHolder(mediationConfiguration);

        PendingResult result = this.config.buildComponent(new AdRequestTask(adRequestParams2, mediationConfiguration, instance.adapterName),
                new CallableTask(new TaskCallback(instance, resultHolder)));

        // Until this line the TaskCallback holds a holder whose resultData is not yet set.
        resultHolder.resultData = result.getResultData();
        ((AdapterCallbackHandler) instance.listener).setAdEventListener((AdEventListener)
                ((ResultFuture) result).eventListenerProvider.get());

        return result.getAd();
    }
}
