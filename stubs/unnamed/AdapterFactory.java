// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzdab;

public interface AdapterFactory<AdapterT, ListenerT> {
    AdapterInstance createAdapter(String className, String serverParameters) throws zzdab;
}
