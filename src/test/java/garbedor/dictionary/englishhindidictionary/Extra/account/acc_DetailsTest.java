/*
 * Checks that an install seen by the home screen adds one to today's accounting task, and that a
 * later resume of the details screen adds nothing more. It seeds the task table directly, then
 * drives the home and details activities through Robolectric.
 */
package garbedor.dictionary.englishhindidictionary.Extra.account;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.SubjectFlow;
import unnamed.TaskContract;

@RunWith(RobolectricTestRunner.class)
public class acc_DetailsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the done count of the first task row, which is stored as text; the seeded row is the
     * only one this test inserts.
     */
    private String credited() {
        Cursor cursor = TaskContract.queryTasks(context);
        cursor.moveToFirst();
        String done = cursor.getString(cursor.getColumnIndex(TaskContract.doneCountColumn));
        cursor.close();
        return done;
    }

    /** An app installed while the home screen is open is credited once to today's task. */
    @Test
    public void creditsANewInstallToTodaysTaskOnce() {
        SQLiteDatabase db = TaskContract.database(context);
        ContentValues row = new ContentValues();
        // The date is today's in yyyy-MM-dd form, so the row is the task for today. Target 3 with
        // done 0 makes a single credit show up as "1".
        row.put(TaskContract.taskDateColumn, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.put(TaskContract.packageNameColumn, context.getPackageName());
        row.put(TaskContract.targetColumn, "3");
        row.put(TaskContract.doneCountColumn, "0");
        db.insert(TaskContract.TABLE, null, row);

        ActivityController<acc_HomeActivity> home = Robolectric.buildActivity(acc_HomeActivity.class).setup();
        home.pause().stop();
        SubjectFlow.installApp("org.example.installed");
        home.restart().resume();

        ActivityController<acc_Details> details = Robolectric.buildActivity(acc_Details.class).setup();
        assertEquals("1", credited());
        // A second pause and resume of the details screen must not credit the same install again,
        // so the count stays at "1".
        details.pause().resume();
        assertEquals("1", credited());
    }
}
