// Stand-in for the ads SDK's player data source that reports transfers: compile-level only.
package unnamed;

import android.content.Context;

public class TrackedDataSource {
    public TrackedDataSource(Context context, Object upstream, ExoVideoPlayer player, DataSourceCallback callback) {
    }
}
