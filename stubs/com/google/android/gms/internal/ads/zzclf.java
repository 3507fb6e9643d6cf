// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

public class zzclf extends Exception {
    public zzclf(String message) {
        super(message);
    }
}
