package unnamed;

import com.google.android.gms.internal.ads.zzgw;

/**
 * Indexed access to items, their offsets and the sequence schema.
 */
public interface ProtoSequence {
    int length();

    zzgw getItem(int i);

    int getOffset(int i);

    SequenceSchema getSchema();
}
