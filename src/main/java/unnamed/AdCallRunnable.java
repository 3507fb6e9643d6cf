/*
 * Bundles an ad call request with its mediation configuration and listener so the dispatch runs on
 * whatever thread executes this Runnable.
 */
package unnamed;

public final class AdCallRunnable implements Runnable {
    public final AdCallHandler handler;
    public final AdCallRequest request;
    public final MediationConfiguration configuration;
    public final AdCallListener listener;

    public AdCallRunnable(AdCallHandler handler, AdCallRequest request, MediationConfiguration configuration, AdCallListener listener) {
        this.handler = handler;
        this.request = request;
        this.configuration = configuration;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdDispatcher dispatcher = handler.dispatcher;
        // Request, configuration and listener pass unchanged to the static dispatch call.
        AdDispatcher.dispatch(request, configuration, listener);
    }
}
