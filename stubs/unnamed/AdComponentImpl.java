// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import javax.inject.Provider;

public class AdComponentImpl implements AdComponent {
    public Provider<ListenerEmitter<AdEventListener>> adEventListeners;
    public Provider<AdController> lifecycleListeners;
    public AdController controller;

    public AdComponentImpl(ParentComponent parent, ListenerModule listeners, SessionModule session,
            ConfigModule config, RequestModule request, RenderModule render, EventModule event, BaseModule base,
            LoaderModule loader, ReportModule report, AppModule app, SharedModule shared,
            AdRequestParams2 params, AdConfiguration configuration, Object extra) {
    }

    @Override
    public AdController getController() {
        return controller;
    }
}
