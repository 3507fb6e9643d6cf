// Stand-in for an ads SDK player exception (unhandled audio format): compile-level only.
package com.google.android.gms.internal.ads;

public class zzhp extends Exception {
    public zzhp(int sampleRateHz, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels, encoding " + encoding);
    }
}
