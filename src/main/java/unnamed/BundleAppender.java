package unnamed;

import android.os.Bundle;

public final class BundleAppender implements Signal {

    public final Bundle extras;

    public BundleAppender(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void applyTo(Object obj) {
        // putAll overwrites keys already in the target with the extras' values. Null extras leave
        // the target unchanged.
        Bundle bundle = (Bundle) obj;
        Bundle bundle2 = this.extras;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }
}
