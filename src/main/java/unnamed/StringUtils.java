package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small string, date and logging helpers used across the app.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static String concat(String first, int value) {
        return first + value;
    }

    public static String formatInt(String first, int value) {
        return concat(first, value);
    }

    /** Appends text and a separator to what is there: "a" + "b" + "\n". */
    public static String concat(String start, String text, String separator) {
        return start + text + separator;
    }

    /** Today's date in the given format. */
    public static String formatCurrentDate(DateFormat format) {
        return format.format(new Date());
    }

    public static String formatToday(DateFormat format) {
        return formatCurrentDate(format);
    }

    public static String formatDate(DateFormat format) {
        return formatCurrentDate(format);
    }

    public static String format(DateFormat format) {
        return formatCurrentDate(format);
    }

    public static void printValue(String label, int value, PrintStream out) {
        out.println(label + value);
    }

    public static void printInt(String label, int value, PrintStream out) {
        printValue(label, value, out);
    }

    public static void logWithCode(String label, int code, PrintStream out) {
        printValue(label, code, out);
    }

    /** The search-filter test: the text holds the (lower-case) query, case ignored. */
    public static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    public static boolean matchesQuery(String text, String query) {
        return contains(text, query);
    }

    public static void applyBackground(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
