package unnamed;

import java.util.Locale;

/**
 * The text test of the word-book search filters.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The search-filter test: the text holds the (lower-case) query, case ignored. */
    public static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }
}
