/*
 * Writes three layout flags into a Bundle under short keys. This constructor fixes both portrait
 * background flags to false, so only the left-right value varies.
 */
package unnamed;

import android.os.Bundle;

public final class StateBundleWriter implements BundleContributor {
    public final boolean arLeftRight;
    public final boolean portraitCoverBg;
    public final boolean portraitHeaderBg;

    public StateBundleWriter(boolean arLeftRight) {
        this.portraitCoverBg = false;
        this.portraitHeaderBg = false;
        this.arLeftRight = arLeftRight;
    }

    @Override // unnamed.BundleContributor
    public final void writeToBundle(Object target) {
        // The target must be a Bundle; any other object fails this cast with ClassCastException.
        Bundle bundle = (Bundle) target;
        bundle.putBoolean("c_pcbg", this.portraitCoverBg);
        bundle.putBoolean("c_phbg", this.portraitHeaderBg);
        bundle.putBoolean("ar_lr", this.arLeftRight);
    }
}
