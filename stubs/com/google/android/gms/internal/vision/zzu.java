/*
 * Stand-in for Play services vision's frame description (not served by Maven Central).
 */
package com.google.android.gms.internal.vision;

public class zzu {
    /** Width. */
    public int b;
    /** Height. */
    public int c;
    /** Frame id. */
    public int d;
    /** Time stamp in ms. */
    public long e;
    /** Rotation in quarter turns, 0..3. */
    public int f;
}
