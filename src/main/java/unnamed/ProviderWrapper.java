package unnamed;

public final class ProviderWrapper implements Provider {
    public final Provider2<AdComponent> provider;

    public ProviderWrapper(Provider2<AdComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Every call wraps a fresh provider value in a new holder. Nothing is cached.
        return new AdComponentHolder(this.provider.get());
    }
}
