/*
 * Handles a parameter map by storing its "cookie" value as a cookie for the fixed ad host, through
 * the CookieManager returned by the device info provider.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public final class DoubleClickCookieSetter implements ParamsHandler {

    public final Context context;

    public DoubleClickCookieSetter(Context context) {
        this.context = context;
    }

    @Override
    public final void applyCookies(Map<String, String> map) {
        String cookie = map.get("cookie");
        // A missing or empty cookie is ignored, and so is a device for which no cookie manager is
        // returned.
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager manager = ServiceLocator.INSTANCE.deviceInfoProvider.getCookieManager(this.context);
            if (manager != null) {
                manager.setCookie("googleads.g.doubleclick.net", cookie);
            }
        }
    }
}
