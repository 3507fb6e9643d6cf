/*
 * Holds the ad configuration, context and weak context reference taken from a Builder. The
 * constructor copies the three Builder fields, so reassigning them later does not change an
 * existing instance, and it never reads the second parameter.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

import java.lang.ref.WeakReference;

public class AdRequestParams {

    public final zzazb adConfig;
    public final Context context;
    public final WeakReference<Context> weakContext;

    public AdRequestParams(Builder builder, AdRequestParamsMarker androidAdInfoBuilder) {
        adConfig = builder.adConfig;
        context = builder.context;
        weakContext = builder.weakContext;
    }

    public static final class Builder {

        public zzazb adConfig;
        public Context context;
        public WeakReference<Context> weakContext;

    }
}
