package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * A ModelLoader that loads {@link URL URLs} through a wrapped loader
 * for {@link UrlModel UrlModels}.
 */
public class UrlLoader
        implements ModelLoader
{
    public final ModelLoader<UrlModel, InputStream> delegate;

    public UrlLoader(ModelLoader<UrlModel, InputStream> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, TransformOptions options)
    {
        URL url = (URL) model;
        // The URL is wrapped in a UrlModel so the delegate, which loads UrlModels, does the work.
        return delegate.buildLoadData(new UrlModel(url), width, height, options);
    }

    @Override
    public boolean handles(Object model)
    {
        // This claims every model. A non-URL model throws ClassCastException here instead of
        // returning false.
        URL url = (URL) model;
        return true;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL URLs}.
     */
    public static class Factory
            implements ModelLoaderFactory<URL, InputStream>
    {
        @Override
        public ModelLoader<URL, InputStream> build(ModelLoaderRegistry registry)
        {
            // The UrlModel-to-InputStream loader is looked up each time a loader is built.
            return new UrlLoader(registry.buildModelLoader(UrlModel.class, InputStream.class));
        }
    }
}
