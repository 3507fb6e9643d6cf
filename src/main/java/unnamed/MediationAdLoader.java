/*
 * Loads a mediated ad by trying the configured adapter class names until one can be instantiated,
 * then running a staged task chain. Before the load is submitted on the executor, the adapter's
 * listener gets an InitializationCallback tied to a SettableFuture. The chain continues with that
 * future and then maps the result through DeferredCall on the factory's executor. canLoad only
 * checks that at least one class name is listed.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzclf;
import com.google.android.gms.internal.ads.zzdab;
import com.google.android.gms.internal.ads.zzdco;

import java.util.Iterator;

public final class MediationAdLoader<AdT, AdapterT, ListenerT extends AdListener>
        implements AdLoader<AdT>
{
    public final AdapterFactory<AdapterT, ListenerT> adapterFactory;
    public final TaskFactory taskFactory;
    public final TaskExecutor executor;
    public final MediationAdapterLoader<AdT, AdapterT, ListenerT> adapterLoader;

    public MediationAdLoader(
            TaskFactory taskFactory,
            TaskExecutor executor, AdapterFactory<AdapterT, ListenerT> adapterFactory,
            MediationAdapterLoader<AdT, AdapterT, ListenerT> adapterLoader)
    {
        this.taskFactory = taskFactory;
        this.executor = executor;
        this.adapterLoader = adapterLoader;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final ObservableFuture<AdT> loadAd(AdRequestParams2 adRequestParams,
                                 MediationConfiguration mediationConfiguration) {

        // Names are tried in iteration order and the first one createAdapter accepts wins. A zzdab
        // from any name moves on to the next.
        AdapterInstance adapterInstance= null;
        Iterator<String> it = mediationConfiguration.adapterClassNames.iterator();
        while (it.hasNext()) {
            try {
                adapterInstance = this.adapterFactory.createAdapter(it.next(), mediationConfiguration.serverParameters);
                break;
            } catch (zzdab e) {
                // try the next adapter class
            }
        }

        // Covers both an empty name list and the case where every name fails. The error is
        // returned as an already failed future, not thrown.
        if (adapterInstance == null) {
            return new FutureUtils.FailedFuture<>(new zzclf(
                    "unable to instantiate mediation adapter class"));

        }

        SettableFuture<AdT> loadResult = new SettableFuture<>();

        InitializationCallback initializationListener =
                new InitializationCallback(loadResult, adapterInstance);

        // Set before the load task is submitted, so the adapter's callbacks are wired to
        // loadResult from the start.
        adapterInstance.listener.setCallback(initializationListener);

        if (mediationConfiguration.showTestAdLabel) {
            // The flag is written into the request's bundle under the AdMobAdapter class name,
            // creating that nested bundle if it is absent. This changes the shared request object
            // in place.
            Bundle test = adRequestParams.requestInfo.targeting.adRequest.n;
            Bundle nest = test.getBundle(AdMobAdapter.class.getName());
            if (nest == null) {
                nest = new Bundle();
                test.putBundle(AdMobAdapter.class.getName(), nest);
            }
            nest.putBoolean("render_test_ad_label", true);
        }

        // Stages run in order: the LoadCallable is submitted on this.executor, the chain then
        // proceeds with loadResult, and only after that does DeferredCall wrap the adapter.
        TaskChain taskChain = this.taskFactory
                .begin(zzdco.ADAPTER_LOAD_AD_SYN)
                .submit(
                        new CallableTaskWrapper(
                                new LoadCallable(this, adRequestParams, mediationConfiguration, adapterInstance)),
                        this.executor)
                .stage(zzdco.ADAPTER_LOAD_AD_ACK)
                .withFuture(loadResult)
                .stage(zzdco.ADAPTER_WRAP_ADAPTER);
        return taskChain
                .transform(new FunctionTaskWrapper(new DeferredCall(this, adRequestParams, mediationConfiguration, adapterInstance)),
                        taskChain.factory.executor)
                .build();
    }

    @Override
    public final boolean canLoad(AdRequestParams2 adRequestParams,
                                 MediationConfiguration mediationConfiguration) {
        // Returns true when at least one class name is listed, without checking that any of them
        // can be instantiated.
        return !mediationConfiguration.adapterClassNames.isEmpty();
    }
}
