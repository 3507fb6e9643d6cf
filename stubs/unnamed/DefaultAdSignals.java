// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;

public final class DefaultAdSignals {
    public static AdSignals create(String id, Context context, boolean override) {
        return null;
    }
}
