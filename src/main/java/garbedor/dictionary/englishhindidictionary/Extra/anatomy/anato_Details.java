/*
 * Shows one anatomy word and its meaning. On each resume it also checks whether an app was
 * installed since the last check, and if so it raises today's task counter. onCreate fills the
 * views from AnatomyWordsFragment.words, or from the saved title and desc, then calls loadRecords.
 * onResume calls loadRecords again before reading currentApp, because loadRecords picks today's
 * TaskRow for this package and sets both currentApp and DatabaseHelper.currentTask. The
 * installed-app baseline is the "install_app" preference, shared with anato_HomeActivity, which
 * overwrites it each time it is created.
 */
package garbedor.dictionary.englishhindidictionary.Extra.anatomy;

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

import unnamed.DatabaseHelper;
import unnamed.AnatomyPrefs;
import unnamed.TaskContract;
import unnamed.AnatomyWordsFragment;
import unnamed.TaskRow;

/**
 * Shows the word at AnatomyWordsFragment.selectedPosition. On each resume it counts a newly installed app
 * as one more click on today's task row for this package.
 */
@SuppressLint("WrongConstant")
public class anato_Details extends AppCompatActivity {
    /**
     * Today's date as yyyy-MM-dd text. Task rows are matched to it by string equality, so a date
     * written in any other format finds no task.
     */
    public String today;
    public TextView banglaText, englishText, titleText;
    public Cursor cursor;

    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> tasks = new ArrayList<>();
    /**
     * Today's row for this package, set by loadRecords, which onResume uses for targetCount and
     * downloadCount. When no row matches, loadRecords clears only DatabaseHelper.currentTask, so
     * this keeps its previous value.
     */
    public TaskRow currentApp;

    /**
     * Set when the user leaves by back. anato_HomeActivity's showAdRunnable reads it and clears
     * it, so one return gives at most one ad attempt.
     */
    public static boolean showAdOnReturn = false;

    public ImageView backImage;

    @Override
    public void onBackPressed() {
        showAdOnReturn = true;
        super.onBackPressed();
        // The flag is set first because the home screen's onResume posts the delayed check that
        // reads it.
        startActivity(new Intent(this, anato_HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fic_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        banglaText = findViewById(R.id.bangla);
        englishText = findViewById(R.id.english);
        banglaText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
        // Only englishText stays visible, so it carries the meaning. banglaText gets the same text
        // but stays hidden.
        banglaText.setVisibility(View.GONE);
        titleText = findViewById(R.id.title);
        backImage = findViewById(R.id.back_img);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // AnatomyWordsFragment.words is shared static state, and selectedPosition must be a valid index
        // into it. When the list is empty, the title and desc values from the "pref" file are
        // shown instead. The branch below saves under those same keys.
        if (AnatomyWordsFragment.words.size() > 0) {
            titleText.setText(AnatomyWordsFragment.words.get(AnatomyWordsFragment.selectedPosition).word);
            AnatomyPrefs.putString(anato_Details.this, "title", AnatomyWordsFragment.words.get(AnatomyWordsFragment.selectedPosition).word);
            banglaText.setText(AnatomyWordsFragment.words.get(AnatomyWordsFragment.selectedPosition).meaning);
            englishText.setText(AnatomyWordsFragment.words.get(AnatomyWordsFragment.selectedPosition).meaning);
            AnatomyPrefs.putString(this, "desc", AnatomyWordsFragment.words.get(AnatomyWordsFragment.selectedPosition).meaning);
        } else {
            titleText.setText(getSharedPreferences("pref", MODE_PRIVATE).getString("title", ""));
            englishText.setText(getSharedPreferences("pref", MODE_PRIVATE).getString("desc", ""));
        }
        // loadRecords sets this again at its end; setting it here first gives its opening log line
        // a date instead of null.
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        loadRecords();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("===========onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("===========onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecords();

        // Baseline count of installed apps, read from "install_app". anato_HomeActivity.onCreate
        // writes it, and so does this method once a new install is counted. It is 0 when never
        // saved.
        AnatomyPrefs.installedAppCount = AnatomyPrefs.getIntPref(anato_Details.this, "install_app", 0);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, hence the null check.
        // Nothing is counted while offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();


        if (isConnected) {
            // loadRecords has just run, and it sets currentApp in the same step that makes
            // DatabaseHelper.currentTask non-null, so inside this branch currentApp is today's
            // row.
            if (DatabaseHelper.currentTask != null) {
                // The number of installed packages is the measure: any rise over the baseline is
                // taken as a new install.
                int total_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
                System.out.println("number_install_app when onresume=======" + total_app);
                System.out.println(" number_install_app when onresume download_count=======" + TaskContract.remainingDifference(currentApp.targetCount, currentApp.downloadCount));
                System.out.println(" number_install_app when onresume number_install_app=======" + AnatomyPrefs.installedAppCount);
                // With no saved baseline, the current total becomes the baseline, so this resume
                // counts nothing. Example: stored 0 and total_app 57 give a baseline of 57, and
                // the check below (57 < 57) fails.
                if (AnatomyPrefs.installedAppCount == 0) {
                    AnatomyPrefs.installedAppCount = total_app;
                }
                // a newly installed app counts one more click for today's task
                if (AnatomyPrefs.installedAppCount < total_app) {
                    int download_count = TaskContract.remainingDifference(currentApp.targetCount, currentApp.downloadCount);
                    System.out.println(" number_install_app when onresume download_count=======" + download_count);
                    // downloadCount is held as text, so it is parsed before one is added. For
                    // example, "3" gives click_count 4, which is written as "4" to
                    // doneCountColumn, but only while download_count from remainingDifference is
                    // above zero.
                    int click_count = Integer.parseInt(currentApp.downloadCount) + 1;
                    if (download_count > 0)
                        DatabaseHelper.updateCount(anato_Details.this,
                                TaskContract.doneCountColumn, String.valueOf(click_count));
                    // The baseline moves to the new total even when no update was written, so each
                    // rise is counted once. Example: going from 40 to 41 counts one click, and a
                    // later resume at 41 counts none.
                    AnatomyPrefs.installedAppCount = total_app;
                    AnatomyPrefs.putInt(anato_Details.this, "install_app", total_app);
                }
            } else {
                AnatomyPrefs.getIntPref(anato_Details.this, "click_count", 0);
            }

        }
    }

    /**
     * Rebuilds dates, packageNames and tasks from queryTasks with one entry per row, kept
     * index-aligned. An index found in packageNames therefore selects the matching TaskRow.
     */
    public void loadRecords() {

        // A null cursor, or one with no rows, leaves all three lists empty, and currentTask is
        // then cleared below.
        cursor = TaskContract.queryTasks(anato_Details.this);
        dates.clear();
        packageNames.clear();
        tasks.clear();
        System.out.println("Task Testing==Task Created" + today);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    String date = cursor.getString(cursor.getColumnIndex(TaskContract.taskDateColumn));
                    dates.add(date);

                    System.out.println("Task Testing==Task Created" + date);
                    packageNames.add(cursor.getString(cursor.getColumnIndex(TaskContract.packageNameColumn)));
                    // TaskRow is built from the cursor's current row, so this must run before
                    // moveToNext and before close.
                    tasks.add(new TaskRow(cursor));
                } while (cursor.moveToNext());


            } else {
                System.out.println("Task Testing==Task not Created");
                System.out.println("app install== task not create 111");
            }
            cursor.close();
        } else {
            System.out.println("app install== task not create");
        }

        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A quick check before the index search: with no row dated today, currentTask is cleared
        // without searching.
        if (dates.contains(today)) {
            // position is the row of today's date for this app's package.
            int position = TaskContract.taskIndex(dates, packageNames, today, getPackageName());
            // A negative index means today has rows, but none for this app's package.
            if (position >= 0) {
                System.out.println("Task Position==" + position);
                DatabaseHelper.currentTask = currentApp = tasks.get(position);
            } else {
                DatabaseHelper.currentTask = null;
            }
        } else {
            DatabaseHelper.currentTask = null;
        }
    }
}
