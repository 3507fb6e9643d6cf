// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.os.Bundle;

public class CollectedSignals {
    public final Bundle extras;

    public CollectedSignals(SignalCollector collector, Bundle extras) {
        this.extras = extras;
    }
}
