// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

public class zzcfb {
    public final Throwable cause;

    public zzcfb(Throwable cause) {
        this.cause = cause;
    }

    public static zzcfb zzd(Throwable cause) {
        return new zzcfb(cause);
    }
}
