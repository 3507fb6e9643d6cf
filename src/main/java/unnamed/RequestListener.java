package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Receives the outcome of a load.
 *
 * @param <R> The type of resource that is loaded.
 */
public interface RequestListener<R>
{

    /**
     * Called when a load fails.
     */
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    /**
     * Called when a load completes.
     *
     * @param resource The resource that was loaded.
     * @param model    The model we were loading the resource for.
     */
    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
