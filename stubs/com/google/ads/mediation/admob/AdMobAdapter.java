// Stand-in for the ads SDK's AdMob mediation adapter class (play-services-ads, not served): compile-level only.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
