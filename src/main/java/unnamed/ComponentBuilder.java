/*
 * Collects the modules, request and configuration for one ad component, then builds it. Setters
 * return this for chaining; the module setters reject null immediately, while setRequest and
 * setConfig accept it. buildComponent runs the requirement check on each of the six module fields.
 * It then creates fresh config, request, render, event and report modules on every build and
 * passes them with the stored values to the component constructor.
 */
package unnamed;

public final class ComponentBuilder implements AdComponentBuilder {
    public final ParentComponent parentComponent;
    public BaseModule module;
    public LoaderModule loaderModule;

    public AppModule appModule;
    public SharedModule sharedModule;
    public ListenerModule listenerModule;

    public SessionModule sessionModule;
    public AdRequestParams2 request;
    public AdConfiguration config;

    /**
     * Only the parent component is kept; the marker argument is not stored.
     */
    public ComponentBuilder(ParentComponent parent, ComponentBuilderMarker marker) {
        parentComponent = parent;
    }

    @Override
    public final Object build() {
        // build goes through buildComponent, so the same module checks apply to both entry points.
        return buildComponent();
    }

    @Override
    public final AdComponentBuilder setConfig(AdConfiguration config) {
        this.config = config;
        return this;
    }

    @Override
    public final AdComponentBuilder setRequest(AdRequestParams2 request) {
        this.request = request;
        return this;
    }

    public final ComponentBuilder setAppModule(AppModule appModule) {
        if (appModule == null) {
            throw new NullPointerException();
        }
        this.appModule = appModule;
        return this;
    }

    public final AdComponent buildComponent() {
        // The request and config fields are not passed through these checks.
        AdUtils.checkBuilderRequirement(this.module, BaseModule.class);
        AdUtils.checkBuilderRequirement(this.loaderModule, LoaderModule.class);
        AdUtils.checkBuilderRequirement(this.appModule, AppModule.class);
        AdUtils.checkBuilderRequirement(this.sharedModule, SharedModule.class);
        AdUtils.checkBuilderRequirement(this.listenerModule, ListenerModule.class);
        AdUtils.checkBuilderRequirement(this.sessionModule, SessionModule.class);
        return new AdComponentImpl(parentComponent,listenerModule,sessionModule,new ConfigModule(),new RequestModule(),new RenderModule(),new EventModule(),module,loaderModule,new ReportModule(),appModule,sharedModule,request,config,null);
    }

    public final ComponentBuilder setSessionModule(SessionModule sessionModule) {
        if (sessionModule == null) {
            throw new NullPointerException();
        }
        this.sessionModule = sessionModule;
        return this;
    }

    public final ComponentBuilder setModule(BaseModule module) {
        if (module == null) {
            throw new NullPointerException();
        }
        this.module = module;
        return this;
    }

}
