// Stand-in for an ads SDK player adapter (holds its listener): compile-level only.
package com.google.android.gms.internal.ads;

import unnamed.PlayerListener;

public class zzbbc {
    public PlayerListener h;
}
