// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package com.google.android.gms.internal.ads;

public enum zzdco {
    RENDER_CONFIG_INIT, RENDER_CONFIG_WATERFALL, ADAPTER_LOAD_AD_SYN, ADAPTER_LOAD_AD_ACK, ADAPTER_WRAP_ADAPTER
}
