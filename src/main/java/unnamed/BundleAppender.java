/*
 * Signal that copies its stored extras into a target Bundle, and does nothing when no extras were
 * given.
 */
package unnamed;

import android.os.Bundle;

public final class BundleAppender implements Signal {

    public final Bundle extras;

    public BundleAppender(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void applyTo(Object target) {
        Bundle bundle = (Bundle) target;
        if (extras != null) {
            bundle.putAll(extras);
        }
    }
}
