/*
 * Stand-in for Play services vision's recognised line (not served by Maven Central): its text and
 * the ids of its block and of the line in that block.
 */
package com.google.android.gms.internal.vision;

public class zzah {
    /** The line's text. */
    public String f;
    /** Block id. */
    public int k;
    /** Line id inside the block. */
    public int l;

    public zzah(String text, int blockId, int lineId) {
        this.f = text;
        this.k = blockId;
        this.l = lineId;
    }
}
