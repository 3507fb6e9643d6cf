package unnamed;

import android.content.Context;

import com.google.android.gms.internal.vision.TesseractRecognizer;
import com.google.android.gms.internal.vision.zzam;

/**
 * Loads the text recogniser with the given options; null where the device has none.
 */
public class TextRecognizerLoader extends NativeLoader<NativeTextRecognizer> {
    public final Context context;
    public final zzam options;

    public TextRecognizerLoader(Context context, zzam options) {
        this.context = context;
        this.options = options;
    }

    @Override
    protected NativeTextRecognizer load() {
        return TesseractRecognizer.load();
    }
}
