package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * A ModelLoader that loads {@link URL URLs} through a wrapped loader
 * for {@link GlideUrl GlideUrls}.
 */
public class UrlLoader
        implements ModelLoader
{
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options)
    {
        URL url = (URL) model;
        // The URL is wrapped in a GlideUrl so the delegate, which loads GlideUrls, does the work.
        return delegate.buildLoadData(new GlideUrl(url), width, height, options);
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
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory registry)
        {
            // The GlideUrl-to-InputStream loader is looked up each time a loader is built.
            return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown()
        {
        }
    }
}
