// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.HashMap;

public class JsBridge {
    public static void dispatchEvent(JsBridge bridge, String event, HashMap<String, String> params) {
    }
}
