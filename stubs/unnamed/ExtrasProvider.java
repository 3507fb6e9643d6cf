// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.os.Bundle;

public class ExtrasProvider {
    public Bundle getExtras() {
        return new Bundle();
    }
}
