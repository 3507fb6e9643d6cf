// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;

public class AdRequestQueue {
    public String resolveString(Context context, String identifier) {
        return null;
    }
}
