/*
 * Hosts the word list fragment under a fixed title and manages a full-screen interstitial that is
 * shown only after the user returns from acc_Details by back. onCreate records the installed-app
 * count as the "install_app" baseline, resets "click_count" when the stored date is not today,
 * attaches AccountWordsFragment and loads tasks. Each onResume reloads tasks, replaces the ad
 * object and posts adRunnable three seconds later, and onPause removes that pending callback. The
 * runnable shares the static backPressedFlag with acc_Details.
 */
package garbedor.dictionary.englishhindidictionary.Extra.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.InterstitialAd;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AccountHomeAdListener;
import unnamed.AccountPrefs;
import unnamed.TaskContract;
import unnamed.TaskDb;
import unnamed.TaskRow;
import unnamed.AccountWordsFragment;

/**
 * This is the home screen that hosts AccountWordsFragment. Each resume loads a new interstitial and
 * checks 3 seconds later whether to show it.
 */
@SuppressLint({"WrongConstant"})
public class acc_HomeActivity extends AppCompatActivity {
    public Cursor cursor;
    public Fragment fragment;

    public InterstitialAd interstitialAd;
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> records = new ArrayList<>();
    public String today;
    public ArrayList<String> dates = new ArrayList<>();

    // Created while the activity is being constructed on the main thread, so adRunnable also runs
    // on the main thread.
    public Handler handler = new Handler();
    public Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // The ad is shown only if the user came back from acc_Details by back and the ad
            // finished loading within the delay. Once the flag is seen it is cleared either way,
            // so one back press leads to at most one show.
            if (acc_Details.backPressedFlag) {
                acc_Details.backPressedFlag = false;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    };

    public void onBackPressed() {
        super.onBackPressed();
        // Back from this screen always goes to MainActivity and finishes this activity.
        Intent intent = new Intent(acc_HomeActivity.this, MainActivity.class);
        startActivity(intent);

        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fic_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((TextView) findViewById(R.id.title)).setText("Accounting Dictionary");

        this.today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The default "0" never equals a date in yyyy-MM-dd form, so a first run also takes the
        // reset branch below.
        String storedDate = getSharedPreferences("pref", Context.MODE_PRIVATE).getString("date", "0");
        System.out.println("Task Testing==" + storedDate);
        // The baseline is retaken on every creation, so apps installed before this screen opens
        // are not counted by acc_Details.onResume.
        AccountPrefs.installedAppCount = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        AccountPrefs.putIntPref(this, "install_app", AccountPrefs.installedAppCount);
        // The first creation on a new day stores that date and zeroes the daily click count.
        if (!this.today.equals(storedDate)) {
            AccountPrefs.putStringPref(this, "date", this.today);
            AccountPrefs.putIntPref(this, "click_count", 0);
        }
        this.fragment = new AccountWordsFragment();
        if (this.fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in content_frame, such as one restored after
            // recreation, before adding the new one.
            fragmentTransaction.replace(R.id.content_frame, this.fragment);
            fragmentTransaction.commit();
        }
        loadTasks();
    }


    public void onDestroy() {
        super.onDestroy();
        // Releases the ad object when the activity is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        System.out.println("===========onDestroy");
    }

    public void onPause() {
        super.onPause();
        // Removing the pending check means that leaving within three seconds of resuming skips the
        // ad and leaves backPressedFlag set for the next resume.
        handler.removeCallbacks(adRunnable);
    }

    public void onResume() {
        super.onResume();
        // Reads the saved baseline into the shared static; the count fetched below is only logged
        // here.
        AccountPrefs.installedAppCount = AccountPrefs.getIntPref(this, "install_app", 0);
        loadTasks();
        int size = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        System.out.println(" number_install_app when onresume=======" + size);
        // Every resume destroys the previous ad object and creates a new one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The ad unit id comes from string resources, and the listener receives this activity.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new AccountHomeAdListener(this));
        // Loading is asynchronous and the runnable checks isAdLoaded, so an ad that has not loaded
        // within 3000 ms is not shown on this resume.
        interstitialAd.loadAd();

        handler.postDelayed(adRunnable, 3000);
    }

    // Reads the stored tasks and selects today's task for this app, if any.
    public void loadTasks() {
        // Same scan as acc_Details.loadTasks, but it only sets the shared TaskDb.currentTask;
        // acc_Details reloads tasks itself before using them.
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
            this.cursor.close();
        } else {
            System.out.println("app install== task not create");
        }
        this.today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int position = TaskContract.taskIndex(this.dates, this.packageNames, this.today, getPackageName());
        if (position >= 0) {
            System.out.println("Task Position==" + position);
            TaskDb.currentTask = this.records.get(position);
            return;
        }
        TaskDb.currentTask = null;
    }

}
