package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import garbedor.dictionary.englishhindidictionary.R;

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
}
