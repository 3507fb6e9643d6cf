// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ViewSignalSource {
    public ViewSignalSource(TaskExecutor executor, Context context, AdRequestInfo requestInfo, ViewGroup container) {
    }
}
