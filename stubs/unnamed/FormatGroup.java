// Stand-in for the ads SDK's player TrackGroup (ExoPlayer): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzgw;

public class FormatGroup {
    public final zzgw[] formats;

    public FormatGroup(zzgw... formats) {
        this.formats = formats;
    }
}
