package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.zzah;

/**
 * One block of recognised text: its lines in line-id order.
 */
public class RecognizedTextBlock {
    public final zzah[] lines;

    public RecognizedTextBlock(SparseArray<zzah> byLineId) {
        lines = new zzah[byLineId.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = byLineId.valueAt(i);
        }
    }
}
