/*
 * Int validator that accepts a value only when zzsy$zzj.zzc.zzcg returns a non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsy$zzj;

public final class EnumValidityChecker implements IntValidator {
    public static final IntValidator INSTANCE = new EnumValidityChecker();

    @Override
    public final boolean isValid(int i) {
        return zzsy$zzj.zzc.zzcg(i) != null;
    }
}
