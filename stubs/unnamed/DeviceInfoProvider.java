// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

public class DeviceInfoProvider {
    public CookieManager getCookieManager(Context context) {
        return null;
    }
}
