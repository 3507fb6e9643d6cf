package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzu;

/**
 * Recognises the lines of text in a wrapped Bitmap.
 */
public interface NativeTextRecognizer {
    zzah[] detectText(ObjectWrapper image, zzu frame, zzaj area) throws RemoteException;
}
