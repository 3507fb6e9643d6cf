package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * The app's settings in the default SharedPreferences, state handed between screens, and small checks.
 */
public final class AppSettings {

    private AppSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Whether the ads SDK's debug logging is on (the "Ads" log tag at DEBUG level). */
    public static boolean isDebugLoggingEnabled() {
        return android.util.Log.isLoggable("Ads", android.util.Log.DEBUG);
    }

    /** Logs an ads SDK error. */
    public static void logError(Throwable error, String message) {
        android.util.Log.e("Ads", message, error);
    }

    /** Stand-in for the ads SDK's timeout wrapper (the SDK is not served): hands the future on unchanged. */
    public static TaskFuture withTimeout(TaskFuture future, long timeout, java.util.concurrent.TimeUnit unit,
            java.util.concurrent.Executor timeoutExecutor) {
        return future;
    }

    /** The translator's input language, as a position in its language list. */
    public static void setInputLanguageIndex(Context context, int index) {
        prefs(context).edit().putInt("pret_input", index).apply();
    }

    /** The translator's output language, as a position in its language list. */
    public static void setOutputLanguageIndex(Context context, int index) {
        prefs(context).edit().putInt("pref_output", index).apply();
    }

    // Quiz hand-off from the home screen's level tiles to the Question screen.
    public static String difficultyName;
    public static String difficultyCode;
    public static int categoryId;
    public static int difficultyLevel;
    public static java.util.ArrayList<QuizQuestion> selectedWords = new java.util.ArrayList<>();
    /** Questions per round; the Question screen's counter reads "n/20". */
    public static int questionLimit = 20;
    public static int quizMinutes;
}
