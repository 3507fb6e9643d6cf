/*
 * Stand-in for Play services vision's text recogniser options (not served by Maven Central); the
 * code sets none.
 */
package com.google.android.gms.internal.vision;

public class zzam {
}
