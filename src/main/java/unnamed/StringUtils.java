package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Small string and view helpers used across the app.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The search-filter test: the text holds the (lower-case) query, case ignored. */
    public static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    public static void applyBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
