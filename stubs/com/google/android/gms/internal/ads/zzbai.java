// Stand-in for an ads SDK player adapter listener: compile-level only.
package com.google.android.gms.internal.ads;

public class zzbai {
    public void j(String what, String message) {
    }

    public void a() {
    }
}
