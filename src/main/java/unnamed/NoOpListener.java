/*
 * Provides one shared EventListener, INSTANCE, whose onEvent ignores both the foreground flag and
 * the context.
 */
package unnamed;

import android.content.Context;

/**
 * Singleton no-op EventListener.
 */
public final class NoOpListener
        implements EventListener
{
    public static final EventListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent(boolean isAppForeground, Context context)
    {
        /* no-op */
    }
}
