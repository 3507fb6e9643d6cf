// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public interface MediationAdapter {
    void configure(Object adapterConfig) throws RemoteException;

    void loadAd(Object adResponse, String serverParameters, Object adRequest, ObjectWrapper<Context> context,
            AdLoadCallback callback, MediationListener listener) throws RemoteException;
}
