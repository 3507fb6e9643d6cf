package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Small helpers of the word-book lists.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setBackground(Context context, int drawableRes, LinearLayout layout) {
        StringUtils.applyBackground(context, drawableRes, layout);
    }

    public static boolean contains(String text, String lowerQuery) {
        return StringUtils.contains(text, lowerQuery);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
