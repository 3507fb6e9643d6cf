/*
 * Displays one word entry full screen and, on each resume, records a finished download for today's
 * task when the number of installed apps has grown. onCreate fills the title and description
 * either from the shared search results or from the saved "title" and "desc" preferences, then
 * calls loadTasks. loadTasks rebuilds the dates, package names and rows, and sets
 * TaskDb.currentTask and currentRecord. onResume calls loadTasks before comparing counts, so it
 * works from freshly read rows. The static backPressedFlag is how this screen tells
 * acc_HomeActivity that the user came back by back.
 */
package garbedor.dictionary.englishhindidictionary.Extra.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AccountPrefs;
import unnamed.TaskContract;
import unnamed.TaskDb;
import unnamed.TaskRow;
import unnamed.AccountWordsFragment;

/**
 * Shows one dictionary entry. The entry comes from AccountWordsFragment.searchResults at index
 * AccountWordsFragment.resultCount, which the list adapter sets before starting this screen. Title and
 * description are also saved under "title" and "desc" so the screen can be refilled when the
 * result list is empty.
 */
@SuppressLint({"WrongConstant"})
public class acc_Details extends AppCompatActivity {
    // Set when leaving by back; acc_HomeActivity's delayed runnable reads it to decide whether to
    // show an interstitial, and resets it to false.
    public static boolean backPressedFlag = false;
    public TextView banglaText;
    public Cursor cursor;
    public TextView englishText;
    // The row chosen by loadTasks. It is assigned only when a match is found, so it keeps an
    // earlier match after TaskDb.currentTask has been set to null.
    public TaskRow currentRecord;


    // dates, packageNames and records are filled together from the same cursor row, so index i in
    // each list refers to the same task. The index returned by taskIndex is used on records.
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> records = new ArrayList<>();
    public String today;
    public TextView titleText;

    public ImageView backImage;

    public void onBackPressed() {
        // The flag is set before the home screen is started below, so that screen's onResume sees
        // it when it schedules the ad check.
        backPressedFlag = true;
        super.onBackPressed();
       // The home screen is started explicitly and this activity is finished, instead of relying
       // only on the back stack.
       Intent intent =new Intent(acc_Details.this,acc_HomeActivity.class);
          startActivity(intent);

        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fic_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.banglaText = findViewById(R.id.bangla);
        this.englishText = findViewById(R.id.english);
        this.banglaText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
        // The translation view is hidden, and the description is shown through englishText
        // instead.
        this.banglaText.setVisibility(View.GONE);
        this.titleText = findViewById(R.id.title);

        backImage = findViewById(R.id.back_img);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


        // A non-empty list means the adapter has set resultCount. The entry is shown and its title
        // and translation are saved, so the else branch can restore them when the list is empty.
        if (AccountWordsFragment.searchResults.size() > 0) {
            this.titleText.setText(AccountWordsFragment.searchResults.get(AccountWordsFragment.resultCount).english);
            AccountPrefs.putStringPref(this, "title", AccountWordsFragment.searchResults.get(AccountWordsFragment.resultCount).english);
            this.banglaText.setText(AccountWordsFragment.searchResults.get(AccountWordsFragment.resultCount).bangla);
            this.englishText.setText(AccountWordsFragment.searchResults.get(AccountWordsFragment.resultCount).bangla);
            AccountPrefs.putStringPref(this, "desc", AccountWordsFragment.searchResults.get(AccountWordsFragment.resultCount).bangla);
        } else {
            // Both values fall back to an empty string when nothing was saved.
            this.titleText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("title", ""));
            this.englishText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("desc", ""));
        }
        // Formats the current date as year-month-day in the default locale and time zone, the same
        // pattern that loadTasks uses.
        this.today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        loadTasks();
    }

    public void onDestroy() {
        super.onDestroy();
        System.out.println("===========onDestroy");
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled here. It finishes without starting the home
        // screen and without setting backPressedFlag, unlike onBackPressed.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public void onPause() {
        super.onPause();
        System.out.println("===========onPause");
    }

    public void onResume() {
        super.onResume();
        // Tasks are reloaded first, so the currentTask check below sees the stored rows as they
        // are now.
        loadTasks();
        // The saved baseline count of installed apps, written by acc_HomeActivity.onCreate and by
        // this method after an increase.
        AccountPrefs.installedAppCount = AccountPrefs.getIntPref(this, "install_app", 0);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // loadTasks has just run in this activity, so a non-null currentTask means
            // currentRecord holds the same row and can be read below.
            if (TaskDb.currentTask != null) {
                int size = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
                System.out.println("number_install_app when onresume=======" + size);
                System.out.println(" number_install_app when onresume download_count=======" + TaskContract.remainingDifference(this.currentRecord.targetCount, this.currentRecord.downloadCount));
                System.out.println(" number_install_app when onresume number_install_app=======" + AccountPrefs.installedAppCount);
                // A zero baseline is treated as unset and replaced with the current count, so that
                // pass detects no increase.
                if (AccountPrefs.installedAppCount == 0) {
                    AccountPrefs.installedAppCount = size;
                }
                // A larger current count means at least one app was installed since the baseline.
                // Example: baseline 120 and current 121 with downloadCount "2" gives newCount 3,
                // which is written to the done-count column only when remainingDifference returns
                // more than zero.
                if (AccountPrefs.installedAppCount < size) {
                    int downloadCount = TaskContract.remainingDifference(this.currentRecord.targetCount, this.currentRecord.downloadCount);
                    System.out.println(" number_install_app when onresume download_count=======" + downloadCount);
                    // downloadCount is stored as a string and must parse as an integer; otherwise
                    // parseInt throws NumberFormatException.
                    int newCount = Integer.parseInt(this.currentRecord.downloadCount) + 1;
                    if (downloadCount > 0) {
                        TaskDb.updateColumn(this, TaskContract.doneCountColumn, String.valueOf(newCount));
                    }
                    // The baseline moves forward whether or not the column was updated, so the
                    // same installs are not counted again on later resumes.
                    AccountPrefs.installedAppCount = size;
                    AccountPrefs.putIntPref(this, "install_app", size);
                    return;
                }
                return;
            }
            AccountPrefs.getIntPref(this, "click_count", 0).intValue();
        }
    }

    // Reads the stored tasks and selects today's task for this app, if any.
    public void loadTasks() {
        // Each call clears and rebuilds the three lists, so repeated calls from onCreate and
        // onResume do not pile up duplicate rows.
        this.cursor = TaskContract.queryTasks(this);
        this.dates.clear();
        this.packageNames.clear();
        this.records.clear();
        System.out.println("Task Testing==Task Created" + this.today);
        if (this.cursor != null) {
            if (this.cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    String date = this.cursor.getString(this.cursor.getColumnIndex(TaskContract.taskDateColumn));
                    this.dates.add(date);
                    System.out.println("Task Testing==Task Created" + date);
                    this.packageNames.add(this.cursor.getString(this.cursor.getColumnIndex(TaskContract.packageNameColumn)));
                    this.records.add(new TaskRow(this.cursor));
                } while (this.cursor.moveToNext());
            } else {
                System.out.println("Task Testing==Task not Created");
                System.out.println("app install== task not create 111");
            }
            // The cursor is closed only after every row has been copied into a TaskRow, which
            // reads from the cursor while it is still open.
            this.cursor.close();
        } else {
            System.out.println("app install== task not create");
        }
        // today is recomputed on each call, so a screen left open past midnight compares against
        // the current date.
        this.today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The chosen record is the row with both today's date and this package.
        int position = TaskContract.taskIndex(this.dates, this.packageNames, this.today, getPackageName());
        // A negative position means no row matched. In that case the shared currentTask is
        // cleared, while currentRecord keeps its earlier value.
        if (position >= 0) {
            System.out.println("Task Position==" + position);
            TaskDb.currentTask = this.records.get(position);
            this.currentRecord = TaskDb.currentTask;
            return;
        }
        TaskDb.currentTask = null;
    }
}
