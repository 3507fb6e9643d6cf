// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public class ServiceClient {
    public ServiceClient(Context context, Executor executor, AdSignalConfig config) {
    }

    public void disconnect() {
    }
}
