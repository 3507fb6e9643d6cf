package garbedor.dictionary.englishhindidictionary.Extra.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

import unnamed.TaskContract;

@RunWith(RobolectricTestRunner.class)
public class acc_DetailsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String credited() {
        Cursor cursor = TaskContract.queryTasks(context);
        cursor.moveToFirst();
        String done = cursor.getString(cursor.getColumnIndex(TaskContract.remainDownloadColumn));
        cursor.close();
        return done;
    }

    /** An app installed while the home screen is open is credited once to today's task. */
    @Test
    public void creditsANewInstallToTodaysTaskOnce() {
        SQLiteDatabase db = TaskContract.database(context);
        ContentValues row = new ContentValues();
        row.put(TaskContract.taskDateColumn, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.put(TaskContract.packageNameColumn, context.getPackageName());
        row.put(TaskContract.targetColumn, "3");
        row.put(TaskContract.remainDownloadColumn, "0");
        db.insert(TaskContract.TABLE, null, row);

        ActivityController<acc_HomeActivity> home = Robolectric.buildActivity(acc_HomeActivity.class).setup();
        home.pause().stop();
        PackageInfo app = new PackageInfo();
        app.packageName = "org.example.installed";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        shadowOf(context.getPackageManager()).installPackage(app);
        home.restart().resume();

        ActivityController<acc_Details> details = Robolectric.buildActivity(acc_Details.class).setup();
        assertEquals("1", credited());
        details.pause().resume();
        assertEquals("1", credited());
    }
}
