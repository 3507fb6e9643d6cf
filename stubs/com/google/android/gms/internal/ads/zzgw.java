// Stand-in for an ads SDK player media format (ExoPlayer Format): compile-level only.
package com.google.android.gms.internal.ads;

public class zzgw {
    public String g;
}
