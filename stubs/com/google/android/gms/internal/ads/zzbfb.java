// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

import android.view.View;
import unnamed.ViewLoadState;

public class zzbfb {
    public static void zza(zzbfb owner, View view, ViewLoadState state, int retries) {
    }
}
