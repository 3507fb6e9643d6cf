package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import garbedor.dictionary.englishhindidictionary.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Supplier;

/** Test steps shared by the subject dictionaries' tests: one section's list, search, details and back. */
public final class SubjectFlow {

    private SubjectFlow() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Opens the section's home, checks the whole list, narrows it with prefix (first match = term,
     * its meaning), a prefix with no match shows "empty", taps the first match, checks the details
     * and goes back to home, shows the last term in details when nothing matches, and goes from home
     * back to the app's home.
     */
    public static void run(Class<? extends Activity> home, Class<? extends Activity> details, String title,
                           int total, String prefix, int matches, String term, String meaning) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(home).setup().get();
        idle();
        assertEquals(title, text(activity, R.id.title));
        ListView list = activity.findViewById(R.id.list_item);
        assertEquals(total, list.getAdapter().getCount());

        TextView input = activity.findViewById(R.id.input);
        input.setText(prefix);
        idle();
        assertEquals(matches, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());

        View row = list.getAdapter().getView(0, null, list);
        assertEquals(term, ((TextView) row.findViewById(R.id.english)).getText().toString());
        row.findViewById(R.id.cardview).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(details.getName(), intent.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(details, intent).setup().get();
        assertEquals(term, text(detail, R.id.title));
        assertEquals(meaning, text(detail, R.id.english));
        detail.findViewById(R.id.back_img).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(home.getName(), next(detail));

        input.setText(prefix + "qx");
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        // With no results, details show the last term seen.
        detail = Robolectric.buildActivity(details).setup().get();
        assertEquals(term, text(detail, R.id.title));
        assertEquals(meaning, text(detail, R.id.english));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity", next(activity));
    }

    /** Installs an app of the given package, as the user would from the store. */
    public static void installApp(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private static long addTask(Context context, String date, String packageName) {
        ContentValues row = new ContentValues();
        row.put(TaskContract.taskDateColumn, date);
        row.put(TaskContract.packageNameColumn, packageName);
        row.put(TaskContract.targetColumn, "3");
        row.put(TaskContract.doneCountColumn, "0");
        return TaskContract.database(context).insert(TaskContract.TABLE, null, row);
    }

    /**
     * With a task of this app on an older day and one of another app today, neither screen takes a
     * current task; once this app has a task today, both take that one.
     */
    public static void takesTodaysTaskOfThisApp(Class<? extends Activity> home, Class<? extends Activity> details,
                                                Supplier<? extends TaskRow> current) {
        Context context = RuntimeEnvironment.getApplication();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        addTask(context, "2020-01-01", context.getPackageName());
        addTask(context, today, "org.example.other");
        for (Class<? extends Activity> screen : Arrays.asList(home, details)) {
            Robolectric.buildActivity(screen).setup();
            assertNull(current.get());
        }
        long todays = addTask(context, today, context.getPackageName());
        for (Class<? extends Activity> screen : Arrays.asList(home, details)) {
            Robolectric.buildActivity(screen).setup();
            assertEquals(todays, current.get().rowId);
        }
    }
}
