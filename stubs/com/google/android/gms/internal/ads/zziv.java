// Stand-in for an ads SDK player type (DRM init data): compile-level only.
package com.google.android.gms.internal.ads;

public class zziv {
}
