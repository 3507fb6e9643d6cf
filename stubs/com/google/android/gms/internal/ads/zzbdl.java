// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

import android.view.View;
import unnamed.OverlayListener;

public class zzbdl {
    public static void zza(zzbdl owner, View view, OverlayListener listener, int retries) {
    }
}
