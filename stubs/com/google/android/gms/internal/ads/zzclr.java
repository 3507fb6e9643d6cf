// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

public class zzclr extends Exception {
    public final int errorCode;

    public zzclr(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
