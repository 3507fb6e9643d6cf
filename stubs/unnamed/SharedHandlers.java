// Stand-in for the ads SDK's shared main-thread handler: compile-level only.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SharedHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
