// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

public class zzasd {
    public final String type;
    public final int amount;

    public zzasd(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
