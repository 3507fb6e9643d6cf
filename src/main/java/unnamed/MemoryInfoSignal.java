/*
 * Signal that stores its memory-info bundle under "android_mem_info" inside the target's "device"
 * child bundle, then puts that child back under "device".
 */
package unnamed;

import android.os.Bundle;

public final class MemoryInfoSignal implements Signal {
    public final Bundle memoryInfo;

    public MemoryInfoSignal(Bundle bundle) {
        this.memoryInfo = bundle;
    }

    @Override
    public final void applyTo(Object target) {
        Bundle bundle = (Bundle) target;
        Bundle deviceBundle = AdsUtil.getChildBundle(bundle, "device");
        deviceBundle.putBundle("android_mem_info", this.memoryInfo);
        bundle.putBundle("device", deviceBundle);
    }
}
