// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.List;

public class SignalCombiner {
    public SignalCombiner(List<?> futures, Object value) {
    }
}
