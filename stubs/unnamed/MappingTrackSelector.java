// Stand-in for the ads SDK's player MappingTrackSelector (ExoPlayer): compile-level only.
package unnamed;

import android.util.SparseBooleanArray;

public class MappingTrackSelector {
    public final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
    public InvalidationListener invalidationListener;
}
