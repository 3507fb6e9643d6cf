package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reminder settings: whether the daily translator reminder is on.
 */
public class NotificationPrefs {
    public final SharedPreferences preferences;

    public NotificationPrefs(Context context) {
        preferences = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }

    public void setWeeklyNotificationState(boolean on) {
        preferences.edit().putBoolean("weekly_notification_state", on).apply();
    }
}
