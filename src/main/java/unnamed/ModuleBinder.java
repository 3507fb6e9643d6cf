/*
 * Each binder gets its own new listener registry and a presenter that uses that registry with the
 * context's executor.
 */
package unnamed;

public final class ModuleBinder {

    public final ListenerRegistry registry;
    public final ModuleContext context;
    public final Presenter presenter;

    public ModuleBinder(ModuleContext context) {
        this.registry = new ListenerRegistry();
        this.context = context;
        presenter = new RegistryPresenter(registry, context.executor);
    }

}
