// Stand-in for an ads SDK player exception (ExoPlaybackException): compile-level only.
package com.google.android.gms.internal.ads;

public class zzgl extends Exception {
}
