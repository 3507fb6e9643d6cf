// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.util.Base64;
import java.io.ByteArrayOutputStream;

public class HashOutput {
    public final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
