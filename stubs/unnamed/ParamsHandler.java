// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.Map;

public interface ParamsHandler {
    void applyCookies(Map<String, String> params);
}
