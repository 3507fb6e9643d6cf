/*
 * Stand-in for Play services vision's recognition area (not served by Maven Central).
 */
package com.google.android.gms.internal.vision;

import android.graphics.Rect;

public class zzaj {
    /** The area to recognise in; empty means the whole frame. */
    public final Rect b;

    public zzaj(Rect area) {
        this.b = area;
    }
}
